/*
 * Pairs a name with a noad flag, false unless set.
 */
package cn.callerio.flowervideo.model;

public class GameApiAdCallback {

    public String name;

    public boolean noad;
}
