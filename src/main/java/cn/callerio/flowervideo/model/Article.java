/*
 * A single feed entry model that can stand for a news item, a video, an ad, a comment, an item
 * wrapping a FeedRedPackage or a related-share row, with item_type choosing which kind a list
 * shows. The object moves between Android components through writeToParcel and the Parcel
 * constructor, which must handle fields in the same order. It is saved through a content provider:
 * getContentValues builds a row for insertion, and getLists queries MyTable.HOTSPOT_URI and
 * rebuilds Articles by column position. clone copies through the long field-by-field constructor,
 * and isAd and isVideo classify entries by adSource and ctype.
 */
package cn.callerio.flowervideo.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.third.ad.ad.AdPosition;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.utils.db.DbData;
import cn.callerio.flowervideo.utils.db.DbHelper;
import cn.callerio.flowervideo.utils.db.MyTable;

import app.util.DateUtils;

import java.util.ArrayList;

/**
 * Callers read and write the public fields directly; the class has no getters or setters.
 */
@Keep
public class Article extends ArticleBase implements Parcelable, DbData<Article>, Cloneable {
    /**
     * Placeholder marker: the item_type-only constructor sets id and title to it, and
     * getContentValues fills date_info with today's date only when field a equals it.
     */
    public static final String NONE = "-1";
    public String account_id;
    public String account_name;
    public String ad_label;
    public int ad_id;
    /**
     * Saved as one comma-joined value by getExtraValue and split on commas by getLists, so an
     * element that contains a comma comes back as several elements; the YouthAd constructor fills
     * it with the ad's image list.
     */
    public ArrayList<String> extra;
    public int from;
    public int isext;
    public int item_type;
    public String title;
    public String thumb;
    public String content;
    public String url;
    public String share;
    public String date_info;
    public String op_mark_iurl;
    public String op_mark;
    public String op_mark_icolor;
    /**
     * Set only by the two comment constructors; not parceled, stored or cloned.
     */
    public ArticleComment articleComment;
    public String id;
    public String a;
    public String wurl;
    public String catid;
    public String mid;
    public String input_time;
    public String idx;
    public long wid;
    public int flag;
    public int oid;
    public int position;
    public String catName;
    public String like_num;
    /**
     * Parceled as-is, but getContentValues ignores it and stores the save time instead, so rows
     * read back through getLists carry the moment they were written.
     */
    public long ct;
    public String cmt_num;
    public long behot_time;
    public boolean isFavorite;
    public int display_type;
    public int image_type;
    public int video;
    public int article_type;
    public String source;
    public String description;
    public int count;
    public String app_name;
    public String pkg;
    public String version;
    public String download_url;
    public String special_id;
    public int is_cache;
    public int is_recom;
    public int step;
    public String video_url;
    public String video_time;
    public String avatar;
    public String message;
    public int ctype;
    public int video_play_type;
    public String video_play_url;
    public long time_out;
    public int share_way;
    public int share_way_wechat;
    public String share_url;
    /**
     * Saved as JSON through JsonUtils and parsed back only when the column is non-empty; parceled
     * as its own Parcelable.
     */
    public ArticleSensor extra_data;

    /**
     * Separate from catName; both are parceled, but only catname is written by getContentValues.
     */
    public String catname;
    public boolean is_read;

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single Articles and arrays
     * of them from a Parcel.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
    /**
     * Screen-side state only: not parceled, stored or cloned.
     */
    public boolean isFetching;

    public String share_num;
    public String read_num;
    public ArrayList<RelateShare> relateShare;

    /**
     * ctype 3 marks a video; the YouthAd constructor sets 3 for video ads and 0 otherwise.
     */
    public boolean isVideo() {
        return 3 == ctype;
    }

    public int video_width;
    public int video_height;

    /**
     * Row that carries only a related-share list; every other field keeps its default.
     */
    public Article(ArrayList<RelateShare> relateShares, int item_type) {
        this.item_type = item_type;
        this.relateShare = relateShares;
    }

    /**
     * Wraps a FeedRedPackage, which lives in redPackage and is neither parceled nor stored.
     */
    public Article(FeedRedPackage data, int item_type) {
        this.item_type = item_type;
        this.redPackage = data;
    }

    public Article() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field in one without the other shifts every later value. Fields outside that list, such as
     * adExpend, redPackage and adSource, keep their defaults, so adSource is -1 and isAd() is
     * false on the received copy.
     */
    public Article(Parcel in) {
        a = in.readString();
        wurl = in.readString();
        id = in.readString();
        title = in.readString();
        catid = in.readString();
        thumb = in.readString();
        mid = in.readString();
        input_time = in.readString();
        idx = in.readString();
        wid = in.readLong();
        account_id = in.readString();
        content = in.readString();
        account_name = in.readString();
        share = in.readString();
        flag = in.readInt();
        isext = in.readInt();
        // Gives null when the writer passed a null list, matching writeStringList.
        extra = in.createStringArrayList();
        url = in.readString();
        oid = in.readInt();
        position = in.readInt();
        catName = in.readString();
        read_num = in.readString();
        like_num = in.readString();
        ct = in.readLong();
        // Booleans travel as one byte, with any non-zero value meaning true.
        is_read = in.readByte() != 0;
        share_num = in.readString();
        cmt_num = in.readString();
        behot_time = in.readLong();
        isFavorite = in.readByte() != 0;
        ad_label = in.readString();
        display_type = in.readInt();
        image_type = in.readInt();
        video = in.readInt();
        article_type = in.readInt();
        item_type = in.readInt();
        ad_id = in.readInt();
        source = in.readString();
        description = in.readString();
        date_info = in.readString();
        count = in.readInt();
        op_mark_iurl = in.readString();
        op_mark = in.readString();
        op_mark_icolor = in.readString();
        app_name = in.readString();
        pkg = in.readString();
        version = in.readString();
        download_url = in.readString();
        special_id = in.readString();
        is_cache = in.readInt();
        from = in.readInt();
        catname = in.readString();
        is_recom = in.readInt();
        step = in.readInt();
        change_type = in.readInt();
        video_url = in.readString();
        video_time = in.readString();
        avatar = in.readString();
        message = in.readString();
        ctype = in.readInt();
        video_play_type = in.readInt();
        video_play_url = in.readString();
        time_out = in.readLong();
        share_way = in.readInt();
        share_way_wechat = in.readInt();
        share_url = in.readString();
        // Uses ArticleSensor's class loader so the nested Parcelable can be found; a null value
        // comes back as null.
        extra_data = in.readParcelable(ArticleSensor.class.getClassLoader());
        video_width = in.readInt();
        video_height = in.readInt();
    }

    /**
     * Placeholder entry: id and title are both NONE, so equals sees them as non-empty and any two
     * placeholders compare equal, whatever their item_type.
     */
    public Article(int item_type) {
        this.item_type = item_type;
        this.title = NONE;
        this.id = NONE;
    }

    /**
     * 新闻的构造方法、
     *
     * @param aid     新闻标识
     * @param title   标题
     * @param thumb   图片地址
     * @param url     新闻链接
     * @param account 来源
     */
    public Article(String aid, String title, String thumb, String url, String account, int item_type) {
        // The account argument is stored as account_id, not account_name.
        this.account_id = account;
        this.id = aid;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.item_type = item_type;
    }

    /**
     * Keeps the ad position and also builds an AdExpend from it, so adExpend is set by both ad
     * constructors.
     */
    public Article(AdPosition data, int item_type) {
        this.item_type = item_type;
        this.adPosition = data;
        this.adExpend = new AdExpend(data);
    }

    public Article(AdExpend data, int item_type) {
        this.adExpend = data;
        this.item_type = item_type;
    }

    public Article(ArticleComment data, int item_type) {
        this.item_type = item_type;
        this.articleComment = data;
    }


    /**
     * Field-by-field constructor used by clone; it sets every field in its parameter list and
     * nothing else, so share_way_wechat, share_url, video_width, video_height, adPosition,
     * adSource and the other ad, package and task fields stay at their defaults.
     */
    public Article(String a, String wurl, String id, String title, String catid, String thumb, String mid, String input_time, String idx, long wid, String account_id, String content, String account_name, String share, int flag, int isext, ArrayList<String> extra, String url, int oid, int position, String catName, String read_num, String like_num, long ct, boolean is_read, String share_num, String cmt_num, long behot_time, boolean isFavorite, String ad_label, int display_type, int image_type, int video, int article_type, int item_type, int ad_id, String source, String description, String date_info, int count, String op_mark_iurl, String op_mark, String op_mark_icolor, String app_name, String pkg, String version, String download_url, AdExpend adExpend, String special_id, int is_cache, int from, String catname, int is_recom, int step, int change_type, String video_url, String video_time, String avatar, String message, int ctype, int video_play_type, String video_play_url, long time_out, int share_way, ArticleSensor extra_data) {
        this.a = a;
        this.wurl = wurl;
        this.id = id;
        this.title = title;
        this.catid = catid;
        this.thumb = thumb;
        this.mid = mid;
        this.input_time = input_time;
        this.idx = idx;
        this.wid = wid;
        this.account_id = account_id;
        this.content = content;
        this.account_name = account_name;
        this.share = share;
        this.flag = flag;
        this.isext = isext;
        this.extra = extra;
        this.url = url;
        this.oid = oid;
        this.position = position;
        this.catName = catName;
        this.read_num = read_num;
        this.like_num = like_num;
        this.ct = ct;
        this.is_read = is_read;
        this.share_num = share_num;
        this.cmt_num = cmt_num;
        this.behot_time = behot_time;
        this.isFavorite = isFavorite;
        this.ad_label = ad_label;
        this.display_type = display_type;
        this.image_type = image_type;
        this.video = video;
        this.article_type = article_type;
        this.item_type = item_type;
        this.ad_id = ad_id;
        this.source = source;
        this.description = description;
        this.date_info = date_info;
        this.count = count;
        this.op_mark_iurl = op_mark_iurl;
        this.op_mark = op_mark;
        this.op_mark_icolor = op_mark_icolor;
        this.app_name = app_name;
        this.pkg = pkg;
        this.version = version;
        this.download_url = download_url;
        this.adExpend = adExpend;
        this.special_id = special_id;
        this.is_cache = is_cache;
        this.from = from;
        this.catname = catname;
        this.is_recom = is_recom;
        this.step = step;
        this.change_type = change_type;
        this.video_url = video_url;
        this.video_time = video_time;
        this.avatar = avatar;
        this.message = message;
        this.ctype = ctype;
        this.video_play_type = video_play_type;
        this.video_play_url = video_play_url;
        this.time_out = time_out;
        this.share_way = share_way;
        this.extra_data = extra_data;
    }

    /**
     * Same result as the (ArticleComment, int) constructor with the arguments swapped; the first
     * argument becomes item_type.
     */
    public Article(int BANNER, ArticleComment data) {
        this.item_type = BANNER;
        this.articleComment = data;
    }

    /**
     * Builds a feed row from a third-party ad; adSource 5 makes isAd() true. image_type follows
     * adPatternType: 2 gives 1; 1 gives 3 when the ad is a video or a download or canDownFloat is
     * set, else 1; 3 gives 2 and copies imgList into extra; any other value leaves image_type at
     * 0. Example: adPatternType 1, isVideo false, no download, canDownFloat true gives image_type
     * 3.
     */
    public Article(AdExpend adExpend, int item_type, boolean isVideo, boolean canDownFloat, YouthAd ad) {
        this.adSource = 5;
        this.adExpend = adExpend;
        this.item_type = item_type;
        // Keeps isVideo() in step with the ad's media type.
        this.ctype = isVideo ? 3 : 0;
        this.isDownload = ad.isDownload();
        if (ad.adPatternType == 2) {
            this.image_type = 1;
        } else if (ad.adPatternType == 1) {
            if (isVideo || ad.isDownload() || canDownFloat) {
                this.image_type = 3;
            } else {
                this.image_type = 1;
            }
        } else if (ad.adPatternType == 3) {
            this.image_type = 2;
            // A new list, so later changes to the ad's image list do not reach this item.
            this.extra = new ArrayList<>(ad.imgList);
        }
        this.title = ad.title;
        String img = ad.imageUrl;
        // prefer the ad image, fall back to the icon
        if (!TextUtils.isEmpty(ad.imageUrl)) {
            img = ad.imageUrl;
        } else {
            img = ad.iconUrl;
        }
        this.thumb = img;
        // For this kind of item the brand shown is the ad title.
        this.brandName = this.title;
    }

    /**
     * Joins extra with commas and no trailing separator, and returns an empty string for a null or
     * empty list; for example ["x.jpg", "y.jpg"] becomes "x.jpg,y.jpg". getContentValues stores
     * the result, and getLists reverses it with split(",").
     */
    private String getExtraValue() {
        String extraValue = "";
        if (extra != null) {
            int length = extra.size();
            if (extra != null && !extra.isEmpty()) {
                for (int i = 0; i < length; i++) {
                    if (length - 1 == i) {
                        extraValue += extra.get(i);
                    } else {
                        extraValue += (extra.get(i) + ",");
                    }
                }
            }

        }
        return extraValue;
    }

    @Override
    public String toString() {
        // Debug text that covers only part of the fields; each label is joined straight to its
        // value, so id "42" prints as " id42".
        return "a" + a + " wurl" + wurl + " id" + id + " title" + title + " catid" + catid + " thumb" + thumb + " mid" + mid + " input_time" + input_time + " idx" + idx + " wid" + wid + " account_id" + account_id + " content" + content + " account_name" + account_name + " share" + share + " flag" + flag + " isext" + isext + " extra" + extra + " url" + url + " oid" + oid + " position" + position + " catName" + catName + " read_num" + read_num + " like_num" + like_num + " ct" + ct + " is_read" + is_read + " share_num" + share_num + " cmt_num" + cmt_num + " behot_time" + behot_time + " isFavorite" + isFavorite + " ad_label" + ad_label + " display_type" + display_type + " image_type" + image_type + " video" + video + " article_type" + article_type + " item_type" + item_type + " ad_id" + ad_id + " source" + source + " description" + description + " special_id" + special_id + " is_cache" + is_cache + " op_mark_iurl" + op_mark_iurl + " op_mark" + op_mark + " op_mark_icolor" + op_mark_icolor + " catname" + catname + " is_recom" + is_recom + " step" + step + " video_url" + video_url + " video_time" + video_time + " avatar" + avatar;
    }

    public String brandName;

    /**
     * Picks the first non-empty of account_name, username and source, in that order, and otherwise
     * returns a fixed fallback label.
     */
    private String getBrandName(String username, String source, String account_name) {
        if (!TextUtils.isEmpty(account_name)) {
            return account_name;
        }
        if (!TextUtils.isEmpty(username)) {
            return username;
        }
        if (!TextUtils.isEmpty(source)) {
            return source;
        }
        return "精选";
    }

    /**
     * Returns the longer of the two when both are non-empty, with a tie going to title; when only
     * one is non-empty it returns that one; when neither is, a fixed default. Example: title
     * "News" (4 chars) and ad_title "Big News" (8) gives "Big News".
     */
    private String getTitle(String title, String ad_title) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(ad_title)) {
            return title.length() >= ad_title.length() ? title : ad_title;
        } else if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(ad_title)) {
            return TextUtils.isEmpty(title) ? ad_title : title;
        } else {
            return "智能精选";
        }

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(wurl);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(catid);
        dest.writeString(thumb);
        dest.writeString(mid);
        dest.writeString(input_time);
        dest.writeString(idx);
        dest.writeLong(wid);
        dest.writeString(account_id);
        dest.writeString(content);
        dest.writeString(account_name);
        dest.writeString(share);
        dest.writeInt(flag);
        dest.writeInt(isext);
        dest.writeStringList(extra);
        dest.writeString(url);
        dest.writeInt(oid);
        dest.writeInt(position);
        dest.writeString(catName);
        dest.writeString(read_num);
        dest.writeString(like_num);
        dest.writeLong(ct);
        dest.writeByte((byte) (is_read ? 1 : 0));
        dest.writeString(share_num);
        dest.writeString(cmt_num);
        dest.writeLong(behot_time);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeString(ad_label);
        dest.writeInt(display_type);
        dest.writeInt(image_type);
        dest.writeInt(video);
        dest.writeInt(article_type);
        dest.writeInt(item_type);
        dest.writeInt(ad_id);
        dest.writeString(source);
        dest.writeString(description);
        dest.writeString(date_info);
        dest.writeInt(count);
        dest.writeString(op_mark_iurl);
        dest.writeString(op_mark);
        dest.writeString(op_mark_icolor);
        dest.writeString(app_name);
        dest.writeString(pkg);
        dest.writeString(version);
        dest.writeString(download_url);
        dest.writeString(special_id);
        dest.writeInt(is_cache);
        dest.writeInt(from);
        dest.writeString(catname);
        dest.writeInt(is_recom);
        dest.writeInt(step);
        dest.writeInt(change_type);
        dest.writeString(video_url);
        dest.writeString(video_time);
        dest.writeString(avatar);
        dest.writeString(message);
        dest.writeInt(ctype);
        dest.writeInt(video_play_type);
        dest.writeString(video_play_url);
        dest.writeLong(time_out);
        dest.writeInt(share_way);
        dest.writeInt(share_way_wechat);
        dest.writeString(share_url);
        dest.writeParcelable(extra_data, flags);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Article)) {
            return false;
        }
        Article info = (Article) obj;
        // Identity is id plus title, and only when this item has both non-empty; an item missing
        // either matches nothing, itself included.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(title)) {
            return id.equals(info.id) && title.equals(info.title);
        }
        return false;
    }


    /**
     * Deletes rows matching the given SQL where-clause and arguments, passing this item to
     * DbHelper as the DbData.
     */
    public void delete(String selection, String[] selectionArgs) {
        DbHelper.delete(this, selection, selectionArgs);
    }

    /**
     * Builds the row written through the content provider, keyed by column name. account_name goes
     * under "account", and ct, extra, date_info and extra_data are transformed rather than copied.
     * position, catName, count, message, time_out and the share fields are not written here.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("a", a);
        values.put("id", id);
        values.put("wurl", wurl);
        values.put("title", title);
        values.put("catid", catid);
        values.put("thumb", thumb);
        values.put("mid", mid);
        values.put("input_time", input_time);
        values.put("idx", idx);
        values.put("wid", wid);
        values.put("account_id", account_id);
        values.put("content", content);
        values.put("account", account_name);
        values.put("share", share);
        values.put("flag", flag);
        values.put("isext", isext);
        values.put("extra", getExtraValue());
        values.put("url", url);
        values.put("oid", oid);
        // The row's ct is the time of saving, not the field's value.
        values.put("ct", System.currentTimeMillis());
        values.put("like_num", like_num);
        // The boolean is stored as a number; getLists reads it back as an int and treats 1 as
        // true.
        values.put("is_read", is_read);
        values.put("share_num", share_num);
        values.put("read_num", read_num);
        values.put("cmt_num", cmt_num);
        values.put("ad_label", ad_label);
        values.put("behot_time", behot_time);
        values.put("display_type", display_type);
        values.put("image_type", image_type);
        values.put("video", video);
        values.put("article_type", article_type);
        values.put("item_type", item_type);
        values.put("ad_id", ad_id);
        values.put("source", source);
        values.put("description", description);
        values.put("app_name", app_name);
        values.put("download_url", download_url);
        values.put("pkg", pkg);
        values.put("version", version);

        // Only items whose a is NONE get date_info, set to today as yyyy-MM-dd; for the others the
        // column is left out of these values.
        if (NONE.equals(a)) {
            values.put("date_info", DateUtils.formatDate("yyyy-MM-dd", System.currentTimeMillis()));
        }
        values.put("special_id", special_id);
        values.put("is_cache", is_cache);
        values.put("op_mark_iurl", op_mark_iurl);
        values.put("op_mark", op_mark);
        values.put("op_mark_icolor", op_mark_icolor);
        values.put("catname", catname);
        values.put("is_recom", is_recom);
        values.put("step", step);
        values.put("video_url", video_url);
        values.put("video_time", video_time);
        values.put("avatar", avatar);
        values.put("ctype", ctype);
        values.put("video_play_type", video_play_type);
        values.put("video_play_url", video_play_url);
        // Serialized to JSON here; getLists parses it back into an ArticleSensor.
        values.put("extra_data", JsonUtils.toJson(extra_data));
        values.put("video_width", video_width);
        values.put("video_height", video_height);
        return values;
    }

    /**
     * Queries the hotspot table and maps each row by column index, so the indices below must
     * follow the order of MyTable.HOTSPOT_SELECTION. Returns null when the resolver gives no
     * cursor and an empty list when no row matches; the cursor is closed after the loop.
     */
    @Override
    public ArrayList<Article> getLists(String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = BaseApplication.getAppResolver().query(getUri(), getSelection(), selection, selectionArgs, sortOrder);
        ArrayList<Article> list = null;
        if (cursor != null) {
            list = new ArrayList<Article>();
            Article hotSpotData = null;
            while (cursor.moveToNext()) {
                hotSpotData = new Article();
                // Reading starts at index 1; indices 0 and 13 are not read.
                hotSpotData.id = cursor.getString(1);
                hotSpotData.a = cursor.getString(2);
                hotSpotData.wurl = cursor.getString(3);
                hotSpotData.title = cursor.getString(4);
                hotSpotData.catid = cursor.getString(5);
                hotSpotData.thumb = cursor.getString(6);
                hotSpotData.mid = cursor.getString(7);
                hotSpotData.input_time = cursor.getString(8);
                hotSpotData.idx = cursor.getString(9);
                hotSpotData.wid = cursor.getLong(10);
                hotSpotData.account_id = cursor.getString(11);
                hotSpotData.content = cursor.getString(12);
                hotSpotData.account_name = cursor.getString(14);
                hotSpotData.share = cursor.getString(15);
                hotSpotData.flag = cursor.getInt(16);
                hotSpotData.isext = cursor.getInt(17);
                String extra = cursor.getString(18);
                // extra is never null after loading: an empty column gives an empty list.
                hotSpotData.extra = new ArrayList<>();
                if (!TextUtils.isEmpty(extra)) {
                    // split drops trailing empty strings, so "a,b," gives two elements.
                    String[] exts = extra.split(",");
                    if (exts != null) {
                        for (String ext : exts) {
                            hotSpotData.extra.add(ext);
                        }
                    }
                }

                hotSpotData.url = cursor.getString(19);
                hotSpotData.oid = cursor.getInt(20);

                hotSpotData.position = cursor.getInt(21);
                hotSpotData.catName = cursor.getString(22);

                hotSpotData.ct = cursor.getLong(23);
                hotSpotData.is_read = 1 == cursor.getInt(24);

                hotSpotData.like_num = cursor.getString(25);
                hotSpotData.share_num = cursor.getString(26);
                hotSpotData.cmt_num = cursor.getString(27);
                hotSpotData.read_num = cursor.getString(28);

                hotSpotData.behot_time = cursor.getLong(29);
                hotSpotData.ad_label = cursor.getString(30);
                hotSpotData.display_type = cursor.getInt(31);
                hotSpotData.image_type = cursor.getInt(32);
                hotSpotData.video = cursor.getInt(33);

                hotSpotData.article_type = cursor.getInt(34);
                hotSpotData.item_type = cursor.getInt(35);
                hotSpotData.ad_id = cursor.getInt(36);

                hotSpotData.source = cursor.getString(37);
                hotSpotData.description = cursor.getString(38);
                hotSpotData.app_name = cursor.getString(39);
                hotSpotData.download_url = cursor.getString(40);
                hotSpotData.pkg = cursor.getString(41);
                hotSpotData.version = cursor.getString(42);

                hotSpotData.date_info = cursor.getString(43);

                hotSpotData.special_id = cursor.getString(44);
                hotSpotData.is_cache = cursor.getInt(45);

                hotSpotData.op_mark_iurl = cursor.getString(46);
                hotSpotData.op_mark = cursor.getString(47);
                hotSpotData.op_mark_icolor = cursor.getString(48);

                hotSpotData.catname = cursor.getString(49);
                hotSpotData.is_recom = cursor.getInt(50);
                hotSpotData.step = cursor.getInt(51);

                hotSpotData.video_url = cursor.getString(52);
                hotSpotData.video_time = cursor.getString(53);
                hotSpotData.avatar = cursor.getString(54);
                hotSpotData.ctype = cursor.getInt(55);
                hotSpotData.video_play_type = cursor.getInt(56);
                hotSpotData.video_play_url = cursor.getString(57);
                String extraData = cursor.getString(58);
                // Left null when the stored JSON is empty.
                if (StringUtils.isNotEmpty(extraData)) {
                    hotSpotData.extra_data = JsonUtils.getObject(extraData, ArticleSensor.class);
                }
                hotSpotData.video_width = cursor.getInt(59);
                hotSpotData.video_height = cursor.getInt(60);
                cursor.getString(61);
                list.add(hotSpotData);
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public String[] getSelection() {
        // Column projection for the getLists query; its order fixes the indices read there.
        return MyTable.HOTSPOT_SELECTION;
    }

    @Override
    public Uri getUri() {
        // Content URI that getLists queries.
        return MyTable.HOTSPOT_URI;
    }

    @Override
    public Article clone() {

        return new Article(a, wurl, id, title, catid, thumb, mid, input_time, idx, wid, account_id, content, account_name, share, flag, isext, extra, url, oid, position, catName, read_num, like_num, ct, is_read, share_num, cmt_num, behot_time, isFavorite, ad_label, display_type, image_type, video, article_type, item_type, ad_id, source, description, date_info, count, op_mark_iurl, op_mark, op_mark_icolor, app_name, pkg, version, download_url, adExpend, special_id, is_cache, from, catname, is_recom, step, change_type, video_url, video_time, avatar, message, ctype, video_play_type, video_play_url, time_out, share_way, extra_data
        );
    }


    /**
     * In this class only the YouthAd constructor sets adSource (to 5); the default -1 means the
     * item is not an ad.
     */
    public boolean isAd() {
        return this.adSource > 0;
    }

    public boolean isCached;

    public int change_type;

    public int statisticsPosition;

    /**
     * Set from the ad in the YouthAd constructor; not parceled or stored.
     */
    public boolean isDownload;

    public FeedRedPackage redPackage;

    public String task_id;
    public String task_title;
    public String task_time;

    public AdPosition adPosition;

    /**
     * Default -1; any positive value marks the item as an ad for isAd().
     */
    public int adSource = -1;

    public boolean isInsert;

    /**
     * Set by the ad constructors and copied by clone, but not parceled or stored.
     */
    public AdExpend adExpend;
}
