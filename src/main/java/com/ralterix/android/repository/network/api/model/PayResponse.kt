package com.ralterix.android.repository.network.api.model

/**
 * 支付响应数据类用于表示支付相关的响应结果
 *
 * @property appid 支付应用ID
 * @property noncestr 随机字符串
 * @property package 因package是Kotlin的关键字，故使用反引号
 * @property partnerid 商户号
 * @property prepayid 预支付交易会话ID
 * @property sign 签名
 * @property timestamp 时间戳
 * @property payData 支付数据
 * @property payId 支付ID
 */

data class PayResponse(
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: Long? = null,
    val payData: PayData? = null,
    val payId: Int? = null,
)
