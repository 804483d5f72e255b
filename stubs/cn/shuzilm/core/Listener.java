// Stand-in for the Shuzilm (数盟) device-id SDK (cn.shuzilm.core.Listener): receives the queried device id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
