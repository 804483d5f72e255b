/*
 * Result callback for an asynchronous ad load: succ when it loads, fail otherwise.
 */
package cn.callerio.flowervideo.ui.shortvideo;

public interface VideoLoadListener {
    void succ();

    void fail();
}
