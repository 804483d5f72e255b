/*
 * Holds a score and an alert text, both strings, with no logic.
 */
package cn.callerio.flowervideo.model;

public class FeedRedPackageResult {

    public String score;


    public String alert;

}
