/*
 * Holds one share option's icon resource id and texts. iconRes, enumName and shareItem have
 * getters and setters, while prompt and accountLogo have no accessors here.
 */
package cn.callerio.flowervideo.model;

public class ShareViewItem {


    public int iconRes;
    public String enumName;
    public String shareItem;
    public String prompt;
    public String accountLogo;


    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getEnumName() {
        return enumName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }

    public String getShareItem() {
        return shareItem;
    }

    public void setShareItem(String shareItem) {
        this.shareItem = shareItem;
    }


}
