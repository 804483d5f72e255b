/*
 * Pairs a name with a date string, both given at construction.
 */
package cn.callerio.flowervideo.model;

public class PublishDateModel {
    public String name;
    public String date;

    public PublishDateModel(String name, String date) {
        this.name = name;
        this.date = date;
    }
}
