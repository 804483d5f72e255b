package cn.callerio.flowervideo.third.ad.ad;

/**
 * 展示广告位
 */

public interface AdType {

    int SPLASH_AD = 1;           // 启动广告


    int HOME_LIST = 2;         // 首页广告
    int CHANNEL_LIST = 3;       // 小分类首页广告
    int ARTICLE_ITEM = 4;     // cell广告
    int RANKING_LIST = 5;     // 排行广告
    int SPECIAL_LIST = 6;     // 专题项广告
    int ARTICLE_BAIDU_ITEM = 7;     // 无限回顾的百度广告cell广告
    int APP_WALL = 8;       // 应用墙广告 条目
    int REDPACKET_AD = 9;   // 红包福利广告
    int ARTICLE_BANNER = 10;  //文章详情页  新增广告

    int ASPECT_TODAY = 11; // 辅助精选页

    @interface Type {
    }
}
