/*
 * Groups related content: a share title, two ad position lists (headAd and lastAd), related
 * articles and share entries. Any list is null unless supplied.
 */
package cn.callerio.flowervideo.model;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;

import java.util.ArrayList;

public class FeedRelate {

    public String share_title;

    public ArrayList<AdPosition> headAd;

    public ArrayList<Article> related;

    public ArrayList<RelateShare> share;

    public ArrayList<AdPosition> lastAd;
}
