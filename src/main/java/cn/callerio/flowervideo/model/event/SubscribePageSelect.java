/*
 * Holds a final page index, fixed when the object is built.
 */
package cn.callerio.flowervideo.model.event;

public class SubscribePageSelect {
    public final int page_index;

    public SubscribePageSelect(int page_index) {
        this.page_index = page_index;
    }
}
