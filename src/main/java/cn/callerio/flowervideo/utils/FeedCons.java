/*
 * Holds only constants and no behavior. The int codes are tied by their comments to list item
 * styles, ad layouts from several platforms, comment list rows, loading rows, and plain result or
 * image-count codes. AD_PROMPT is a localized string read from resources through BaseApplication
 * when the class is first loaded, so the application must be available by then; being
 * non-constant, it is not inlined into callers. The codes are not all distinct: 1, 2, 3, 4, 5 and
 * 6 are each used by more than one constant, so a switch on these values cannot tell such
 * constants apart.
 */
package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;

/**
 * 类型
 * 各种类型
 */

public class FeedCons
{

    /**
     * 默认样式
     */
    public final static int DEFAULT_VIEW_TYPE = 6;

    /**
     * 来自推荐
     */
    public final static int FROM_RELATED_RECOMMEND = 6;

    /**
     * 手动刷新
     */
    public final static int REFRESH_ITEM = 9;

    /**
     * 视频频道的默认样式
     */
    public final static int VIDEO_ITEM = 11;

    /**
     * 热门搜索
     */
    public final static int HOT_SEARCH_ITEM = 12;

    /**
     * 搜索列表item
     */
    public final static int ARTICLE_SEARCH_ITEM = 1;

    /**
     * 我的收藏 列表item
     */
    public final static int MY_FAVORITE_ITEM = 3;


    /**
     * 首页列表item
     */
    public final static int HOME_LIST_ITEM = 0;

    /**
     * Same value 5 as BIG_ITEM below, so both land in the same case of any switch.
     */
    public final static int SPECIAL_ITEM = 5;

    public final static int BIG_ITEM = 5;

    /**
     * 账号文章的类型列表
     */
    public final static int ACCOUNT_ARTICLE_ITEM = 4;

    /**
     * Shares 4 with ACCOUNT_ARTICLE_ITEM.
     */
    public final static int MORE_ITEM = 4;

    /**
     * 热门文章
     */
    public final static int HOT_ARTICLE_ITEM = 2;

    /**
     * 小提示--广告
     */
    public final static String AD_PROMPT = BaseApplication.getStr(R.string.ad_prompt_tip);

    /**
     * Shares 3 with MY_FAVORITE_ITEM and THTREE.
     */
    public final static int NORMAL_ITEM = 3;

    public final static int VIEW_AD = 37;

    //评论列表类型--标题（单独项）
    public final static int COMMENT_ITEM_TITLE = 41;

    //评论列表广告
    public static final int COMMENT_ITEM_AD = 40;

    //分享数据
    public static final int RELATE_SHARE = 38;

    //红包
    public static final int RELATE_REDPACKAGE = 44;

    /**
     * The highest code below the lucky-bag value 99 is 52 (BAIDU_AI); 7, 8, 10 and 18 are the only
     * unused values in 0 to 52.
     */
    public static final int LITTLE_VIDEO = 46;
    
    /**
     * 广点通小图
     */
    public static final int GDT_SMALL = 16;

    /**
     * 广点通大图
     */
    public static final int GDT_BIG = 17;

    /**
     * 广点通三图
     */
    public static final int GDT_THREE = 19;

    /**
     * 百度信息流的点击状态
     */
    public static final int BAIDU_AD_CLICK = 30;

    /**
     * TT_SDK 小图
     */
    public static final int TT_SMALL = 28;

    /**
     * TT_SDK 大图
     */
    public static final int TT_BIG = 27;

    /**
     * TT_SDK 三图
     */
    public static final int TT_THREE = 29;

    /**
     * 百度平台-小图
     */
    public static final int BAIDU_SMALL = 2;

    /**
     * 百度平台-大图
     */
    public static final int BAIDU_BIG = 13;

    /**
     * 百度平台-三图
     */
    public static final int BAIDU_THREE = 14;

    /**
     * 百度平台-AI图
     */
    public static final int BAIDU_AI = 52;

    /**
     * 百度广告平台-大视频样式
     */
    public static final int BAIDU_VIDEO_BIG = 15;

    /**
     * MS 大图
     */
    public static final int MS_BIG = 47;

    /**
     * MS 三图
     */
    public static final int MS_THREE = 48;

    /**
     * MS 视频
     */
    public static final int MS_VIDEO = 49;

    /**
     * MS 小图
     */
    public static final int MS_SMALL = 50;

    /**
     * 失败
     */
    public static final int FAIL = 1;
    /**
     * 成功
     */
    public static final int SUCCESS = 2;

    /**
     * 小图
     */
    public static final int SMALL = 1;

    /**
     * 大图
     */
    public static final int BIG = 2;

    /**
     * 三图
     */
    public static final int THTREE = 3;

    /**
     *============================
     * 广点通图片
     *============================
     */

    /**
     * 默认平台的大图样式
     */
    public static final int DEFAULT_TT = 33;

    /**
     * 广点通大图
     */
    public static final int GDT_BIG_2 = 35;

    /**
     * 广点通三图
     */
    public static final int GDT_THREE_2 = 36;

    /**
     * 广点通小图
     */
    public static final int GDT_SMALL_2 = 34;

    /**
     * 广点通视频广告
     */
    public static final int GDT_VIDEO_AD = 32;

    /**
     * 加载更多类型
     */
    public final static int TYPE_LOADING_MORE = 31;

    /**
     * 福袋类型
     */
    public final static int LUCKY_BAG = 99;

    /**
     * 评论为空
     */
    public final static int COMMENT_EMPTY = 43;

    /**
     * 评论详情
     */
    public final static int COMMENT_ITEM = 45;

    /**
     * 评论详情-回复集合
     */
    public final static int COMMENT_ITEM_CHILD = 42;
    /**
     * 评论详情-输入框
     */
    public final static int COMMENT_ITEM_PROMPT = 39;

    /**
     * 大图广告样式
     */
    public static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 21;

    /**
     * 小图样式
     */
    public static final int ITEM_SAMLL = 20;
    /**
     * 视频小图样式
     */
    public static final int VIDEO_SMALL = 22;

    /**
     * 小图样式
     */
    public static final int YOUTH_SMALL = 23;

    /**
     * 大图样式
     */
    public static final int YOUTH_BIG = 24;

    /**
     * 三图样式
     */
    public static final int YOUTH_THREE = 25;

    /**
     * MS AI图样式
     */
    public static final int MS_AI = 51;

    /**
     * TT_SDK 视频广告
     */
    public static final int TT_VIDEO = 26;




}
