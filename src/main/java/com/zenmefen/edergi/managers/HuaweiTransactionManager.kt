/*
 * Drives an in-app subscription purchase through the HMS IAP client and reports each outcome
 * through four optional callbacks that callers set on this singleton. initialize must run first to
 * create the client, and a later call to it loads the product info; that answer reaches
 * onProductInfoLoaded through ControllerBinder. purchase asks for a purchase intent and starts its
 * resolution on the foreground activity. The result intent is then handed to
 * processHMSPurchaseResult, which consumes the purchase, submits it as a transaction and refreshes
 * the stored account before signalling success. Because all state is shared, setting a callback
 * replaces the one set earlier.
 */
package com.zenmefen.edergi.managers

import android.content.Context
import android.content.Intent
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.request.transaction.BulkTransactionItem
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.di.RepositoryModule
import com.huawei.hmf.tasks.Task
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.huawei.hms.support.api.client.Status
import app.crypto.ErrorReporter
import app.tasks.ControllerBinder
import com.zenmefen.edergi.utility.Logger
import org.json.JSONException
import java.util.ArrayList
import java.util.Date

object HuaweiTransactionManager  {
    private var products:List<ProductInfo>? = null

    var client : IapClient? = null

    /**
     * The JvmName on each generated setter keeps it from clashing with the explicit set…Callback
     * function of the same name below, since both take a function type.
     */
    @set:JvmName("productListFailCallbackValue")
    var productListFailCallback: (() -> Unit)? = null
    @set:JvmName("productsReadyCallbackValue")
    var productsReadyCallback: ((ProductInfo) -> Unit)? = null
    @set:JvmName("purchaseSuccessCallbackValue")
    var purchaseSuccessCallback: (() -> Unit)? = null
    @set:JvmName("purchaseFailCallbackValue")
    var purchaseFailCallback: (() -> Unit)? = null

    /**
     * Adapts a lambda returning any value into a Unit-returning callback; passing null clears the
     * callback.
     */
    fun setProductListFailCallback(callback: (() -> Any?)?) { productListFailCallback = callback?.let { c -> { c() } } }
    fun setProductsReadyCallback(callback: ((ProductInfo) -> Any?)?) { productsReadyCallback = callback?.let { c -> { c(it) } } }
    fun setPurchaseSuccessCallback(callback: (() -> Any?)?) { purchaseSuccessCallback = callback?.let { c -> { c() } } }
    fun setPurchaseFailCallback(callback: (() -> Any?)?) { purchaseFailCallback = callback?.let { c -> { c() } } }

    /**
     * The first call only creates the client and starts an environment check; products are loaded
     * only on a later call, once the client exists.
     */
    fun initialize() {
        if (client == null) {
            try {
                client = Iap.getIapClient(Emag.appContext)

                val isEnvReady: Task<IsEnvReadyResult>? = client?.isEnvReady()
                // The environment check result is not acted on here
                isEnvReady?.addOnSuccessListener { }?.addOnFailureListener { }

            } catch (error: Exception) {
                // If creating the client throws, client stays null, so the next call tries again.
                ErrorReporter.logErrorWithMessage(1, error, "HuaweiTransactionManager initialize")
            }
        } else {
            loadProducts()
        }
    }

    /**
     * Requests info for the one subscription product id; with a null client nothing is requested
     * and no callback fires.
     */
    private fun loadProducts() {
        val productIdList: MutableList<String> = ArrayList()
        productIdList.add("com.zenmefen.edergi.aylik")
        val req = ProductInfoReq()
        req.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        req.productIds = productIdList
        val task = client?.obtainProductInfo(req)
        task?.addOnSuccessListener(ControllerBinder())?.addOnFailureListener {
            productListFailCallback?.invoke()
        }
    }

    /** The product list's answer (through ControllerBinder): the first product, or the list failure. */
    fun onProductInfoLoaded(result: ProductInfoResult) {
        // A null or empty list counts as failure; otherwise only index 0 is reported, so with two
        // products only the first reaches productsReadyCallback.
        products = result.productInfoList
        if (products.isNullOrEmpty())
            productListFailCallback?.invoke()
        else products?.let { productsReadyCallback?.invoke(it[0]) }
    }

    /**
     * Needs the client from initialize; if client is null the task is null and no callback fires.
     */
    fun purchase() {
        val req = PurchaseIntentReq()
        req.productId = "com.zenmefen.edergi.aylik"
        req.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
        req.developerPayload = "test"

        val task: Task<PurchaseIntentResult>? = client?.createPurchaseIntent(req)
        task?.addOnSuccessListener { result ->
            try {
                val status: Status = result.status
                // Without a resolution there is no purchase screen to show, so this path is
                // treated as a failure.
                if (status.hasResolution()) {
                    // The purchase result is delivered back with request code 6666
                    status.startResolutionForResult(Emag.foregroundActivity, 6666)

                } else
                    purchaseFailCallback?.invoke()

            } catch (error: Exception) {
                // Any exception while starting the resolution is logged and reported as a failure.
                ErrorReporter.logErrorWithMessage(1, error, "purchase")
                purchaseFailCallback?.invoke()
            }
        }?.addOnFailureListener {
            purchaseFailCallback?.invoke()
        }
    }

    /**
     * Handles the result intent of the resolution started in purchase; a null intent is a failure.
     */
    fun processHMSPurchaseResult(intent: Intent?) {
        if (intent == null) {
            purchaseFailCallback?.invoke()
            return
        }

        // With a null client both result and returnCode are null, and null falls through to the
        // else branch as a failure.
        val result: PurchaseResultInfo? = client?.parsePurchaseResultInfoFromIntent(intent)
        val returnCode: Int? = result?.returnCode

        // Only 60051 and 0 go on to processing; 60000, -1 and any other code fail. For example,
        // code 0 with non-empty purchase data leads to consume, event and submission.
        when(returnCode) {
            60000 -> purchaseFailCallback?.invoke()
            -1 -> purchaseFailCallback?.invoke()
            60051, 0 -> {
                // result is non-null here because returnCode was read from it.
                if (result!!.inAppPurchaseData != null && result.inAppPurchaseData.isNotEmpty()) {
                    // Consumption runs on its own and ahead of the submission; its outcome is only
                    // logged.
                    consumeOwnedPurchase(Emag.appContext, result.inAppPurchaseData)
                    GenericEventManager.postPurchaseEvent()

                    try {
                        // Parsing or repository errors in this block are logged by the catch below
                        // without invoking either callback.
                        val inAppPurchaseData = InAppPurchaseData(result.inAppPurchaseData)
                        val transactionRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
                        val items = ArrayList<BulkTransactionItem>()
                        // Builds one item from the token, order id, current time, auto-renew flag
                        // and subscription id; the request marks it as a new purchase with restore
                        // = false.
                        items.add(
                            BulkTransactionItem(
                                inAppPurchaseData.purchaseToken,
                                0,
                                "618539d9996f5586bb0f3df0",
                                inAppPurchaseData.orderID,
                                Date(),
                                inAppPurchaseData.isAutoRenewing,
                                inAppPurchaseData.subscriptionId
                            )
                        )
                        // Success is signalled only after the server accepts the submission and
                        // the read check answers; a false result invokes nothing.
                        transactionRepo.submitBulkTransaction(SubmitTransactionBulkRequest(transactions = items, restore = false)) { success ->
                            if (success) {
                                val authRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                                authRepo.getCanReadInfo { subscribed ->
                                    val account = authRepo.account
                                    // The check's result is set on the cached account, which is
                                    // then persisted, even when account is null.
                                    account?.subscribed = subscribed
                                    AuthPrefsService.account = PrefsResource(account)
                                    purchaseSuccessCallback?.invoke()
                                }
                            }
                        }

                    } catch (error: Exception) {
                        ErrorReporter.logErrorWithMessage(1, error, "processHMSPurchaseResult")
                    }
                }
            }
            else -> purchaseFailCallback?.invoke()
        }
    }

    /** Stores the subscription state checked after a purchase on the account and reports success. */
    @JvmStatic
    fun updateAccountSubscription(authRepo: com.zenmefen.edergi.data.repository.AuthRepository, subscribed: Boolean): Any {
        // Performs the same steps as the read-check lambda in processHMSPurchaseResult and returns
        // Unit typed as Any.
        val account = authRepo.account
        account?.subscribed = subscribed
        AuthPrefsService.account = PrefsResource(account)
        purchaseSuccessCallback?.invoke()
        return Unit
    }

    private fun consumeOwnedPurchase(context: Context, inAppPurchaseDataStr: String) {
        Logger.log(0, "IAP", "call consumeOwnedPurchase")
        // Uses a new client from the given context rather than the shared client field.
        val mClient = Iap.getIapClient(context)
        mClient.consumeOwnedPurchase(createConsumeOwnedPurchaseReq(inAppPurchaseDataStr)).addOnSuccessListener {
            Logger.log(0, "IAP", "consumeOwnedPurchase success")
        }.addOnFailureListener { error ->
            ErrorReporter.logErrorWithMessage(1, error, "IAP")

            if (error is IapApiException) Logger.log(1, "IAP", "consumeOwnedPurchase fail, returnCode: " + error.statusCode)
        }
    }

    /**
     * If the purchase data fails to parse, the request is returned without a purchase token.
     */
    private fun createConsumeOwnedPurchaseReq(purchaseDataStr: String): ConsumeOwnedPurchaseReq {
        val req = ConsumeOwnedPurchaseReq()

        try {
            val purchaseData = InAppPurchaseData(purchaseDataStr)
            req.purchaseToken = purchaseData.purchaseToken

        } catch (e: JSONException) {
            Logger.log(1, "IAP", "createConsumeOwnedPurchaseReq JSONExeption")
        }

        return req
    }

}
