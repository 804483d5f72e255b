/*
 * Callback contract for the ad lifecycle, with each event tagged by the AdPosition it concerns:
 * loading, image results, showing, failure, click, install, download and playback.
 */
package cn.callerio.flowervideo.listener;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;

public interface AdMonitorListener {

    void adLoad(AdPosition position);

    void adImgFail(AdPosition position);

    void adImgComplete(AdPosition position);

    void adShow(AdPosition position);

    void adFail(AdPosition position);

    void adLoadResult(AdPosition position);

    void adClick(AdPosition position);

    void adInstall(AdPosition position);

    void adDownloadComplete(AdPosition position);

    void adPlay(AdPosition position);

    void adPlayComplete(AdPosition position);


}
