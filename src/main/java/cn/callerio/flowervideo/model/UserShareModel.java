/*
 * Holds one share entry (icon, title, open and share types, a nested ShareInfo) and gives it value
 * equality, so two instances with the same field values compare and hash alike.
 */
package cn.callerio.flowervideo.model;

import cn.callerio.flowervideo.third.share.ShareInfo;

import java.io.Serializable;

public class UserShareModel implements Serializable {

    /**
     * All fields are public and mutable; changing one while the object is a key in a hash-based
     * set or map makes it unreachable there.
     */
    public String       icon;
    public int          open_type;
    public String       title;
    public ShareInfo    share_info;
    public int          share_type;

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a UserShareModel, which
        // keeps equals symmetric.
        if (o == null || UserShareModel.class != o.getClass()){
            return false;
        }

        UserShareModel that = (UserShareModel) o;

        if (open_type != that.open_type){
            return false;
        }
        if (share_type != that.share_type){
            return false;
        }
        // Null-safe comparison: two null icons count as equal, one null and one non-null do not.
        if (icon != null ? !icon.equals(that.icon) : that.icon != null){
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null){
            return false;
        }
        return share_info != null ? share_info.equals(that.share_info) : that.share_info == null;

    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals checks; e.g. null icon, title and share_info
        // with open_type 1 and share_type 2 step through 0, 0, 1, 33 and end at 1023.
        int result = icon != null ? icon.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + open_type;
        result = 31 * result + share_type;
        result = 31 * result + (share_info != null ? share_info.hashCode() : 0);
        return result;
    }
}
