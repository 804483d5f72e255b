/*
 * Holds a reading-task rule: a URL and list path, see and read counts, a completion state, a
 * score, a first-page setting and a list of RuleBean entries, moved between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order;
 * read_str is not among them, so it is null on a received copy.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleActionRecordRule implements Parcelable {

    public String url;
    public String list_path;
    public int see_num;
    public int read_num;
    public int comtele_state;
    public int task_score;
    public int first_page_valid;
    public List<RuleBean> rule;
    public String read_str;

    /**
     * A comtele_state of 1 means the task is done; any other value, including the default 0, does
     * not.
     */
    public boolean isComplete() {
        return comtele_state == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.list_path);
        dest.writeInt(this.see_num);
        dest.writeInt(this.read_num);
        dest.writeInt(this.comtele_state);
        dest.writeInt(this.task_score);
        dest.writeInt(this.first_page_valid);
        // A null rule list travels as a marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.rule);
    }

    public ArticleActionRecordRule() {

    }

    public ArticleActionRecordRule(Parcel in) {
        this.url = in.readString();
        this.list_path = in.readString();
        this.see_num = in.readInt();
        this.read_num = in.readInt();
        this.comtele_state = in.readInt();
        this.task_score = in.readInt();
        this.first_page_valid = in.readInt();
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
    }

    public static final Creator<ArticleActionRecordRule> CREATOR = new Creator<ArticleActionRecordRule>() {
        @Override
        public ArticleActionRecordRule createFromParcel(Parcel source) {
            return new ArticleActionRecordRule(source);
        }

        @Override
        public ArticleActionRecordRule[] newArray(int size) {
            return new ArticleActionRecordRule[size];
        }
    };
}
