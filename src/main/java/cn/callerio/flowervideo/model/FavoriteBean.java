/*
 * Wraps one string field, flag, with no parsing or defaults.
 */
package cn.callerio.flowervideo.model;

public class FavoriteBean {

    public String flag;
}
