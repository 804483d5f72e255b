/*
 * Plain holder for a rectangle as int x, y, width and height.
 */
package cn.callerio.flowervideo.model;

public class DialogInfoPostion {

    public int x;
    public int y;
    public int width;
    public int height;
}
