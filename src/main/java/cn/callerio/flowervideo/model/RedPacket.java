/*
 * Reward result holder with money as a float, an int score and a message.
 */
package cn.callerio.flowervideo.model;

public class RedPacket {
    public float  money;
    public int score;
    public String message;

}
