package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策提现
 */
@Keep
class SensorWithDrawParam(
        var cash_way: String? = null,  //兑换渠道： 微信 支付宝
        var cash_count: String? = null, //提现金额
        var exchange_result: String? = null, //成功、失败
        var fail_reason: String? = null //失败原因
): SensorBaseParam("withdraw","提现")
