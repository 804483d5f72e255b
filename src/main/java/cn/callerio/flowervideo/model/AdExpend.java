/*
 * AdExpend holds the context for one ad and reports its lifecycle events. Every named event method
 * passes a fixed event name to the three-argument adClick. That method does nothing when feature
 * switch 494 is off. Otherwise it forwards to adPosition.request when a position is set, or tracks
 * the event directly through SensorsUtils.
 */
package cn.callerio.flowervideo.model;

import android.view.View;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;
import cn.callerio.flowervideo.utils.SensorsUtils;

import app.core.config.remote.feature.toggle.FeatureSwitch;

@Keep
public class AdExpend {
    /**
     * Marked transient so the View is left out of Java serialization and out of Gson's default
     * serialization.
     */
    public transient View view;
    public AdPosition adPosition;
    public BaiduClickAd adPlacement;
    /**
     * Sent as the request id under the key ad_req_id in both reporting paths.
     */
    public String res_id;
    public int click;
    public int download;
    public int show;

    public AdExpend(AdPosition adPosition) {
        this.adPosition = adPosition;
    }

    public AdExpend(View view) {
        this.view = view;
    }

    /**
     * The last argument is the event name, such as adShow or adRequest, so this method serves
     * every event type and not only clicks.
     */
    public void adClick(String ad_style, boolean isDownload, String type) {
        // reporting is gated by switch 494
        if (!FeatureSwitch.isOn(494)) {
            return;
        }
        // A set adPosition takes precedence. Direct SensorsUtils tracking happens only when it is
        // null, for example when the object was built with the View constructor.
        if (adPosition != null) {
            adPosition.request(type, res_id, ad_style, isDownload);
        } else {
            SensorsUtils.$()
                    .p("ad_req_id", res_id)
                    .p("ad_style", ad_style)
                    .p("ad_type", isDownload ? "下载" : "网页")
                    .track(type);
        }
    }

    public void adShow(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adShow");
    }

    public void adClick(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adClick");
    }

    public void adRequest(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adRequest");
    }

    public void adRequestSuc(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adRequestSuc");
    }

    public void adRequestCDN(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adRequestCDN");
    }

    public void adRequestCDNSuc(String ad_style, boolean isDownload) {
        adClick(ad_style, isDownload, "adRequestCDNSuc");
    }

    /**
     * Passing null here switches later reports to the direct SensorsUtils path.
     */
    public void reset(AdPosition adPosition) {
        this.adPosition = adPosition;
    }

}
