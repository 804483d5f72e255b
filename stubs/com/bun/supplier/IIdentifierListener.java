// Stand-in for the MSA OAID SDK, miit_mdid 1.0.10 (com.bun.supplier.IIdentifierListener).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
