/*
 * Plain data holder for a button's label, image, target url, numeric type and pass_url.
 */
package cn.callerio.flowervideo.model;

public class NewPackageButton {
    public String name;
    public String img;
    public String url;
    public int type;
    public String pass_url;
}
