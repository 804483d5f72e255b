/*
 * Supplies display text for login, article, share and task prompts, built by JsonUtils.getObject,
 * with an empty instance as the fallback. Six prompt fields start with built-in local text, so a
 * fresh instance already has usable copy for them, while the rest start null. get() never returns
 * null.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.utils.JsonUtils;

@Keep
public class ConfigExplainModel {

    /**
     * Fields without an initializer stay null unless the parsed data fills them, so callers should
     * check for empty text.
     */
    public String wechat_login_msg;

    public String login_prompt = "看资讯 涨知识 赚零花";
    public String article_prompt_not_login = "您还未登录哟，登录后阅读文章可获得金币收益！还有更多任务赚取金币机会哦！";
    public String article_prompt_stay = "您阅读这篇文章很久了，阅读其他文章可获得更多奖励哦！";
    public String article_prompt_collect_sure = "好文章要收藏，更要与好友分享";
    public String article_prompt_collect_cancel = "探索阅读更多文章发现更多精彩";
    public String article_prompt_share_cancel = "喜欢这篇文章，转发给好友吧";
    public String first_share_desc;
    public String wechat_top_msg;
    public String font_set_describe;
    public String article_share_prompt;
    public String article_share_desc;
    public String share_article_success;
    public String share_article_pyq_success;
    public String share_the_number_of_times;
    public String share_the_number_of_interval;
    public String user_central_title;
    public String user_central_desc;
    public String novice_red_title;
    public String share_the_number_of_article_times;
    public String novice_red_desc;
    public String ad_download_prompt;
    public String send_sms_desc;
    public String article_prompt_to_play;

    /**
     * Returns the parsed model, or a new default instance when parsing yields null or throws.
     */
    public static ConfigExplainModel get() {
        ConfigExplainModel configExplainModel = null;
        try {
            configExplainModel = JsonUtils.getObject(122,
                    ConfigExplainModel.class);
            // A non-empty loaded value for any of these three prompts is overwritten with the same
            // local text the field starts with. An empty value is left as it came back.
            if (configExplainModel != null) {
                // 存在的文案统一替换为本地默认文案
                if (!TextUtils.isEmpty(configExplainModel.article_prompt_not_login)) {
                    configExplainModel.article_prompt_not_login =
                            "您还未登录哟，登录后阅读文章可获得金币收益！还有更多任务赚取金币机会哦！";
                }
                if (!TextUtils.isEmpty(configExplainModel.article_prompt_stay)) {
                    configExplainModel.article_prompt_stay =
                            "您阅读这篇文章很久了，阅读其他文章可获得更多奖励哦！";
                }
                if (!TextUtils.isEmpty(configExplainModel.article_prompt_share_cancel)) {
                    configExplainModel.article_prompt_share_cancel =
                            "喜欢这篇文章，转发给好友吧";
                }
            }
        } catch (Exception e) {

            // A failure is only printed; the model stays null and the fallback on return applies.
            e.printStackTrace();
        }
        return configExplainModel == null ? new ConfigExplainModel() : configExplainModel;

    }
}
