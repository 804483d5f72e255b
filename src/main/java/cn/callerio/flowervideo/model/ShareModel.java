/*
 * Serializable share configuration with value-based equals and hashCode over all six fields, so
 * two instances from separate loads compare equal when their contents match.
 */
package cn.callerio.flowervideo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ShareModel implements Serializable {
    public String title;
    public String des;
    public String url;
    public int show;
    public int show_red_point;
    public ArrayList<UserShareModel> share_ploatform;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a ShareModel.
        if (o == null || ShareModel.class != o.getClass()) {
            return false;
        }

        ShareModel that = (ShareModel) o;

        if (show != that.show) {
            return false;
        }
        if (show_red_point != that.show_red_point) {
            return false;
        }
        // Each string is compared null-safely: two nulls match, and null against a value does not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (des != null ? !des.equals(that.des) : that.des != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        // List equality defers to ArrayList.equals, which compares elements in order using
        // UserShareModel.equals.
        return share_ploatform != null ? share_ploatform.equals(that.share_ploatform) : that.share_ploatform == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with a factor of 31. With show 1,
        // show_red_point 0 and everything else null, the result goes 1, 31, 961, 29791, 923521,
        // 28629151.
        int result = show;
        result = 31 * result + show_red_point;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (des != null ? des.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (share_ploatform != null ? share_ploatform.hashCode() : 0);
        return result;
    }
}
