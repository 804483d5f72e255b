/*
 * Serializable holder of a share target's name, prompt, icon and source strings.
 */
package cn.callerio.flowervideo.model;

import java.io.Serializable;

public class RelateShare implements Serializable {
    public String name;
    public String prompt;
    public String icon;
    public String source;
}
