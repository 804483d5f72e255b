/*
 * Plain holder for an item with an id, a title and two image strings.
 */
package cn.callerio.flowervideo.model;

public class FeedRedPackage {

    public String id;


    public String title;

    public String left_img;

    public String sure_img;

}
