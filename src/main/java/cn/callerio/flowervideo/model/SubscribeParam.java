/*
 * Plain request holder: an account id and name, an action code and an open flag.
 */
package cn.callerio.flowervideo.model;

public class SubscribeParam {
    public String account_id, account;
    public int action;
    public boolean is_open;
}
