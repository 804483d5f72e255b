/*
 * Ad load data: type, source, reward texts and a list of CommonAdModel configs.
 */
package cn.callerio.flowervideo.model;

import java.util.ArrayList;

/**
 * 广告数据
 */

public class LoadAd {

    public String type;

    public String source;// 位置

    public String rewardTitle;// 奖励信息

    public String rewardWhy;// 奖励原因

    public ArrayList<CommonAdModel> config;//广告数据


}
