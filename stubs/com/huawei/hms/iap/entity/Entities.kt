package com.huawei.hms.iap.entity

import com.huawei.hms.support.api.client.Status
import org.json.JSONObject

// Stand-ins for HMS Core IAP's request and result types (not served), with the fields the app uses.

class IsEnvReadyResult

class ProductInfo(val productId: String?, val price: String?)

class ProductInfoReq {
    var priceType: Int = 0
    var productIds: List<String>? = null
}

class ProductInfoResult(val productInfoList: List<ProductInfo>)

class PurchaseIntentReq {
    var productId: String? = null
    var priceType: Int = 0
    var developerPayload: String? = null
}

class PurchaseIntentResult(val status: Status)

class PurchaseResultInfo(val returnCode: Int, val inAppPurchaseData: String?)

class ConsumeOwnedPurchaseReq {
    var purchaseToken: String? = null
}

class ConsumeOwnedPurchaseResult

/** A purchase as the store describes it in JSON; a malformed text throws JSONException. */
class InAppPurchaseData(json: String) {
    private val data = JSONObject(json)
    val purchaseToken: String get() = data.optString("purchaseToken")
    val orderID: String get() = data.optString("orderId")
    val isAutoRenewing: Boolean get() = data.optBoolean("autoRenewing")
    val subscriptionId: String get() = data.optString("subscriptionId")
}
