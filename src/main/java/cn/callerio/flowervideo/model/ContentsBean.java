/*
 * Plain holder pairing a name with a reward string; @Keep preserves it from code shrinking.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class ContentsBean {
    public String name;
    public String reward;
}
