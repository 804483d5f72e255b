/*
 * One feedback message with sender, time, text or image and the image size.
 */
package cn.callerio.flowervideo.model;

public class FeedBackMessage {

    public String time;
    public String nickname;
    public String image;
    public String content;
    public int is_admin;
    public int is_image;
    public int width;
    public int height;

    /**
     * Always sets is_admin to 1; is_image, width and height stay 0 until set.
     */
    public FeedBackMessage(String time, String nickname, String image, String content) {
        this.time = time;
        this.nickname = nickname;
        this.image = image;
        this.content = content;
        this.is_admin = 1;
    }
}
