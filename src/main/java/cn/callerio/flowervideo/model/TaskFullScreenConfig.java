/*
 * Pairs a list of TaskFullScreen rules with a list of AdPosition entries.
 */
package cn.callerio.flowervideo.model;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;

import java.util.List;

public class TaskFullScreenConfig {
    public List<TaskFullScreen> config;
    public List<AdPosition> ads;
}
