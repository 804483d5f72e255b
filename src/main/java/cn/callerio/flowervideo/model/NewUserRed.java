/*
 * Extends NavAction with login text, an image url and a toast; the inherited parcel methods do not
 * carry these extras.
 */
package cn.callerio.flowervideo.model;

public class NewUserRed extends NavAction {
    public String login_text;
    public String image_url;
    public String toast;

}
