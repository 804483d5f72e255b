/*
 * Field-less marker; @Keep stops code shrinking from removing or renaming it.
 */
package cn.callerio.flowervideo.model.event;

import androidx.annotation.Keep;

@Keep
public class HideFeedShow {
}
