/*
 * Constants that describe the content provider's tables: the provider authority, a content URI per
 * table made from that authority plus the table name, and column-name arrays used as query
 * projections. DB_TABLES and DB_SELECTIONS are parallel arrays that pair three table names with
 * their projections. All members are static final values, and nothing here opens a database.
 */
package cn.callerio.flowervideo.utils.db;

import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

public class MyTable {

    public static final String AUTHORITY = "cn.callerio.flowervideo.main";

    /**
     * 热点
     */
    public static final String HOTSPOT_TABLE_NAME = "hotspot";
    /**
     * The content scheme, then AUTHORITY, then the table name as the single path segment; the
     * other URIs below follow the same pattern.
     */
    public static final Uri HOTSPOT_URI = Uri.parse("content://" + AUTHORITY + "/" + HOTSPOT_TABLE_NAME);
    /**
     * 栏目
     */
    public static final String COLUMN_NAME = "column";
    public static final Uri COLUMN_URI = Uri.parse("content://" + AUTHORITY + "/" + COLUMN_NAME);
    /**
     * 更新鲜花栏栏目时间
     */
    public static final String TABLE_REFRESH_CHANNEL_TIME = "refresh_channel_time";
    public static final Uri REFRESH_CHANNEL_TIME_URI = Uri.parse("content://" + AUTHORITY + "/" + MyTable.TABLE_REFRESH_CHANNEL_TIME);

    /**
     * 分享次数
     */
    public static final String SHARE_TIMES = "share_times";
    public static final Uri SHARE_TIMES_URI = Uri.parse("content://" + AUTHORITY + "/" + MyTable.SHARE_TIMES);
    /**
     * 热点
     */
    public static final String[] HOTSPOT_SELECTION = {"_id", "id", "a", "wurl", "title", "catid", "thumb", "mid",
            "input_time", "idx", "wid", "account_id", "content", "isoffline", "account", "share", "flag",
            "isext", "extra", "url", "oid", "position", "cat_name", "ct", "is_read",
            "like_num", "share_num", "cmt_num", "read_num", "behot_time", "ad_label",
            "display_type", "image_type", "video", "article_type", "item_type", "ad_id", "source",
            "description", "app_name", "download_url", "pkg", "version", "date_info", "special_id",
            "is_cache", "op_mark_iurl", "op_mark", "op_mark_icolor", "catname", "is_recom", "step",
            "video_url", "video_time", "avatar", "ctype", "video_play_type", "video_play_url", "extra_data", "video_width", "video_height", "little_video"};
    /**
     * MediaStore.Images.Media._ID comes from BaseColumns and is the "_id" column name; the media
     * store itself is not involved.
     */
    public static final String[] HOTSPOT_IMAGE_SELECTION = {MediaStore.Images.Media._ID, "id", "pic", "url", "width", "height", "class_id", "url_type", "name", "link_id", "android_address"};
    /**
     * A single-column projection for reading only the id of rows.
     */
    public static final String[] HOTSPOT_ID_SELECTION = new String[]{"id"};
    /**
     * 栏目相关
     */
    public static final String[] COLUMN_SELECTION = new String[]{"id", "name", "sort", "ut", "pic", "description", "isNew", "is_use",
            "down_refresh"};
    public static final String[] SUBSCRIBE_SELECTION = {"id", "avatar", "name", "catid", "account", "good_rate", "description", "subs", "is_sub", "ut"};
    /**
     * 文章热点相关
     */
    public static final String[] ARITCLE_SELECTION = {"id", "ct", "title", "url", "source"};
    /**
     * 配置文件
     */
    public static final String[] CONFIG_SELECTION = {"key", "value"};
    /**
     * 搜索历史
     */
    public static final String[] SEARCH_HISTORY_SELECTION = {"ct", "word", "type", "ut"};
    /**
     * BaseColumns._ID is the "_id" column name, the same one MyDb's tables declare.
     */
    public static final String[] USER_SELECTION = {BaseColumns._ID, "uid", "is_blocked", "is_invited", "mobile",
            "gender", "nickname", "avatar", "phone_status", "sina_status", "qq_status", "wx_status"};
    public static final String[] THEME_ATTR_SELECTION = {BaseColumns._ID, "id", "name", "attr", "value"};
    public static final String[] THEME_LAYOUT_SELECTION = {BaseColumns._ID, "id", "attrs", "types", "layout"};
    public static final String[] ACTIVE_SELECTION = {"id", "ct", "status", "run_time", "ut"};
    public static final String[] REFRESH_CHANNEL_TIME_SELECTION = {"id", "ut"};
    /**
     * All three names are columns of the hotspot table created in MyDb.
     */
    public static final String[] HOTSPOT_LASTARITCLE_SELECTION = {"behot_time", "oid", "step"};
    public static final String[] ZB_CATEGORY_SELECTION = {"id", "title", "image"};
    public static final String[] SHARE_TIMES_SELECTION = {"uid", "articleId", "ut", "name"};
    public static final String[] TIMED_TASK_SELECTION = {"id", "task_name", "uid", "package_name", "apk_url", "icon_url", "task_time",
            "create_time", "status", "is_complete", "spendTime", "name"};
    public static final String[] ARTICLE_RECORD_SELECTION = {"article_id", "click_times", "read_time", "click_times_hint", "read_time_hint", "read_finish"};
    /**
     * Index i of DB_TABLES pairs with index i of DB_SELECTIONS, so both arrays must keep the same
     * order and length; for example, index 1 is refresh_channel_time with {"id", "ut"}.
     */
    public static final String[] DB_TABLES = new String[]{COLUMN_NAME, TABLE_REFRESH_CHANNEL_TIME, SHARE_TIMES};
    /**
     * Each of these three projections lists its table's columns as created in MyDb, except _id.
     */
    public static final String[][] DB_SELECTIONS = new String[][]{COLUMN_SELECTION, REFRESH_CHANNEL_TIME_SELECTION,
            SHARE_TIMES_SELECTION};

}
