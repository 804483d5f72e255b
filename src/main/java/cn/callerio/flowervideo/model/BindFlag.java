package cn.callerio.flowervideo.model;

/**
 * from is a plain string; only the three listed values are documented.
 */
public class BindFlag {

    /**
     * from字段
     * student 学生认证
     * wechat_task 微信红包提款
     * wechat_gold 微信金币提款
     */
    public String from;
}
