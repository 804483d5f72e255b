/*
 * Plain holder of one rule item as value, title and icon strings.
 */
package cn.callerio.flowervideo.model;

public class PublishRuleItemModel {
    public String value;
    public String title;
    public String icon;
}
