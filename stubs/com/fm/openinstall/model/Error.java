// Stand-in for the OpenInstall SDK (com.fm.openinstall.model.Error).
package com.fm.openinstall.model;

public class Error {
    public final int errorCode;
    public final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "Error{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
