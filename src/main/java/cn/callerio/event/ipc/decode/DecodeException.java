/*
 * Checked error ValueDecode throws when a broadcast has no value extra.
 */
package cn.callerio.event.ipc.decode;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
