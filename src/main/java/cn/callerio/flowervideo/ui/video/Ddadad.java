/*
 * Holds no state; its constructor accepts a VideoInterface and ignores it.
 */
package cn.callerio.flowervideo.ui.video;

public class Ddadad {
    public Ddadad(VideoInterface videoInterface) {
    }
}
