package cn.callerio.flowervideo.model

/**
 * Every section is nullable, so each popup or reward may be absent.
 */
data class ArticleDetailsBean(
    val share_popup: SharePopupBean?,    //分享 信息
    val golden_egg: GoldenEggBean?,       //砸金蛋奖励数
    val fire_share: GetRewardBean?,   //得到奖励
    val red_botton: RedBottonBean? //红包
)
