package com.huawei.hms.iap

import android.content.Context
import android.content.Intent
import com.huawei.hmf.tasks.Task
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.iap.entity.PurchaseResultInfo

/**
 * Stand-in for Huawei In-App Purchases (HMS Core IAP, not served by the registry). There is no
 * Huawei store here: the purchase environment is never ready, no product is found, nothing can be
 * bought or consumed, and a purchase result always reads as cancelled. The user stays unpaid.
 */
object Iap {
    @JvmStatic
    fun getIapClient(context: Context): IapClient = IapClient()
}

class IapClient {

    object PriceType {
        const val IN_APP_CONSUMABLE = 0
        const val IN_APP_NONCONSUMABLE = 1
        const val IN_APP_SUBSCRIPTION = 2
    }

    fun isEnvReady(): Task<IsEnvReadyResult> = Task.forException(IapApiException(NO_STORE))

    fun obtainProductInfo(req: ProductInfoReq): Task<ProductInfoResult> = Task.forException(IapApiException(NO_STORE))

    fun createPurchaseIntent(req: PurchaseIntentReq): Task<PurchaseIntentResult> = Task.forException(IapApiException(NO_STORE))

    fun consumeOwnedPurchase(req: ConsumeOwnedPurchaseReq): Task<ConsumeOwnedPurchaseResult> =
        Task.forException(IapApiException(NO_STORE))

    fun parsePurchaseResultInfoFromIntent(intent: Intent?): PurchaseResultInfo = PurchaseResultInfo(CANCELLED, null)

    companion object {
        /** HMS Core is not installed. */
        const val NO_STORE = 60050
        /** The user cancelled the purchase. */
        const val CANCELLED = 60000
    }
}

class IapApiException(val statusCode: Int) : Exception("IAP error $statusCode")
