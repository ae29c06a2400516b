/*
 * Connects Google Play Billing to the app's backend for a single monthly subscription. initialize
 * builds the shared client and connects it. Setup, or a repeated initialize, loads the product
 * details and reports them through productsReadyCallback. purchase launches the billing flow, and
 * its outcome comes back in onPurchasesUpdated. New purchases, purchases found by queryPurchases
 * and the purchase history fetched by restore are each turned into a list of BulkTransactionItem
 * values and submitted in one bulk request; on success getCanReadInfo is asked, and its answer is
 * written to the stored account before the matching callback fires. All state lives in this
 * singleton: the client and five nullable callbacks that callers set before calling in.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.repository.AuthRepository
import app.crypto.ErrorReporter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.request.transaction.BulkTransactionItem
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.utility.Logger

import java.sql.Date

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Google Play subscriptions: connects the billing client, loads the monthly subscription, starts
 * a purchase and hands purchases (new, found or restored) to the backend, then refreshes the
 * account's subscription state.
 */
object GoogleTransactionManager: PurchasesUpdatedListener
    , BillingClientStateListener
{
    // Shared by every method below. It is null until the first initialize, and later initialize
    // calls reuse it rather than replace it. Methods that find it null either report a failure
    // (loadProducts, restore) or do nothing (queryPurchases, purchase).
    var client: BillingClient? = null

    // The setter is renamed on the JVM because the generated setter and setProductListFailCallback
    // below both take a Function0, so they would erase to the same signature. The same holds for
    // the other four callback properties.
    @set:JvmName("productListFailCallbackValue")
    var productListFailCallback: (()->Unit)? = null
    @set:JvmName("productsReadyCallbackValue")
    var productsReadyCallback: ((ProductDetails) -> Unit)? = null
    @set:JvmName("purchaseFailCallbackValue")
    var purchaseFailCallback: (()->Unit)? = null
    @set:JvmName("purchaseSuccessCallbackValue")
    var purchaseSuccessCallback: (()->Unit)? = null
    @set:JvmName("restoreCallbackValue")
    var restoreCallback: (()->Unit)? = null

    // Each explicit setter accepts a callback with any return type and wraps it in a lambda that
    // discards the result. Passing null clears the callback.
    fun setProductListFailCallback(callback: (() -> Any?)?) { productListFailCallback = callback?.let { c -> { c() } } }
    fun setProductsReadyCallback(callback: ((ProductDetails) -> Any?)?) { productsReadyCallback = callback?.let { c -> { c(it) } } }
    fun setPurchaseFailCallback(callback: (() -> Any?)?) { purchaseFailCallback = callback?.let { c -> { c() } } }
    fun setPurchaseSuccessCallback(callback: (() -> Any?)?) { purchaseSuccessCallback = callback?.let { c -> { c() } } }
    fun setRestoreCallback(callback: (() -> Any?)?) { restoreCallback = callback?.let { c -> { c() } } }

    fun initialize()
    {
        if (client == null)
        {
            // Builds the billing client and starts the service connection. The client is assigned
            // before the connection completes; onBillingSetupFinished then loads the products.
            val billingClient = BillingClient.newBuilder(Emag.AppContextHolder.appContext)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            client = billingClient
            billingClient.startConnection(this)
        }
        else
        {
            // Purchases are queried only on a repeated initialize. The setup callback loads
            // products but never calls queryPurchases.
            loadProducts()
            queryPurchases()
        }
    }

    override fun onBillingSetupFinished(result: BillingResult)
    {
        // A failed setup is reported as a failed product list, because loadProducts cannot run
        // without a connected client.
        if (result.responseCode == BillingClient.BillingResponseCode.OK)
        {
            loadProducts()
        }
        else
        {
            productListFailCallback?.invoke()
        }
    }

    override fun onBillingServiceDisconnected()
    {
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
    {
        // A cancelled flow, any error code or a null list all go to purchaseFailCallback. An OK
        // result with an empty list still posts the event and submits an empty request.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
        {
            GenericEventManager.postPurchaseEvent()
            val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
            val items = ArrayList<BulkTransactionItem>()

            for (purchase in purchases)
            {
                // Only purchases that are not pending, are auto-renewing and are not yet
                // acknowledged get acknowledged here. Pending purchases are still added to items
                // and submitted.
                if
                (
                    purchase.purchaseState != Purchase.PurchaseState.PENDING &&
                    purchase.isAutoRenewing &&
                    !purchase.isAcknowledged
                )
                {
                    // The acknowledgement is fire-and-forget on the IO dispatcher; its result is
                    // only logged. The purchase is added to items below whether or not it
                    // succeeds.
                    GlobalScope.launch(Dispatchers.IO) {
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        // The client is read when the coroutine runs, so if it is null at that
                        // moment the acknowledgement is skipped. The billing result goes to
                        // PurchasesUpdateHandler.handlePurchasesUpdate.
                        client?.acknowledgePurchase(params, PurchasesUpdateHandler::handlePurchasesUpdate)
                    }
                }
                // The purchase token fills both the first and the fourth field, the second is
                // always 0 and the last is an empty string. purchaseTime is in epoch milliseconds,
                // which is what the Date constructor takes.
                val item = BulkTransactionItem(
                    purchase.purchaseToken,
                    0,
                    "618539d9996f5586bb0f3df0",
                    purchase.purchaseToken,
                    Date(purchase.purchaseTime),
                    purchase.isAutoRenewing,
                    ""
                )
                items.add(item)
            }

            // The second argument is false here and in onPurchasesQueried, and true only in
            // restore.
            val requestV2 = SubmitTransactionBulkRequest(items, false)
            // When the submission fails, nothing further runs: neither the success callback nor
            // the fail callback is invoked.
            transactionRepo.submitBulkTransaction(requestV2)
            { success ->
                if (success)
                {
                    val authRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                    // The value stored as account.subscribed is the answer from getCanReadInfo,
                    // not the Play purchase state.
                    authRepo.getCanReadInfo { subscribed ->
                        val account = authRepo.account
                        // account may be null. The account is still stored, as a PrefsResource
                        // that wraps null.
                        account?.subscribed = subscribed
                        AuthPrefsService.account = PrefsResource(account)
                        purchaseSuccessCallback?.invoke()
                    }
                }
            }
        }
        else
        {
            purchaseFailCallback?.invoke()
        }
    }

    // Queries exactly one subscription product.
    private fun loadProducts()
    {
        // The client is copied to a local so that the null check, the readiness check and the
        // query all use the same client.
        val billingClient = client
        // A client that exists but is not yet connected counts as a failure, for example when
        // initialize is called again before setup has finished.
        if (billingClient != null && billingClient.isReady)
        {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.zenmefen.edergi.aylik")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
                onProductDetailsLoaded(result, productDetailsList)
            }
        }
        else
        {
            productListFailCallback?.invoke()
        }
    }

    // Only the first entry is used. If no productsReadyCallback is set, or the first entry is
    // null, nothing is reported at all. An empty list or a non-OK code goes to
    // productListFailCallback.
    private fun onProductDetailsLoaded(billingResult: BillingResult, productDetailsList: List<ProductDetails?>)
    {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        {
            if (productDetailsList.isNotEmpty())
            {
                val callback = productsReadyCallback
                if (callback != null)
                {
                    val productDetails = productDetailsList[0]
                    if (productDetails != null)
                    {
                        callback(productDetails)
                    }
                }
            }
            else
            {
                productListFailCallback?.invoke()
            }
        }
        else
        {
            productListFailCallback?.invoke()
        }
    }

    // Does nothing for a null product or when no activity is in the foreground.
    fun purchase(item: ProductDetails?)
    {
        if (item == null) return
        val activity = Emag.foregroundActivity
        if (activity != null)
        {
            // Only the first offer is ever purchased. The result arrives in onPurchasesUpdated.
            val offerToken: String? = item.subscriptionOfferDetails?.get(0)?.offerToken
            // When the product has no offer details, the params carry no offer token.
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item)
            if (offerToken != null)
            {
                productParams.setOfferToken(offerToken)
            }
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
            val result = client?.launchBillingFlow(activity, flowParams)
            // A failed launch is only passed to ErrorReporter; purchaseFailCallback is not called
            // here. A null client gives a null result, which is not reported at all.
            if (result != null && result.responseCode != BillingClient.BillingResponseCode.OK)
            {
                ErrorReporter.logError(1, "Billing", "launchBillingFlow: ${result.responseCode}")
            }
        }
    }

    private fun queryPurchases()
    {
        // Asks only for subscriptions the user currently owns, not for the full history that
        // restore queries.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client?.queryPurchasesAsync(params) { billingResult, list ->
            onPurchasesQueried(billingResult, list)
        }
    }

    private fun onPurchasesQueried(billingResult: BillingResult, list: List<Purchase>)
    {
        // Unlike onPurchasesUpdated, an error or an empty list is ignored here, and no
        // acknowledgement is made and no purchase event is posted.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty())
        {
            val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
            val items = ArrayList<BulkTransactionItem>()
            for (item in list)
            {
                // The item has the same shape as in onPurchasesUpdated, so a purchase submitted
                // there is submitted again each time initialize queries purchases.
                val sendReceiptItem = BulkTransactionItem(
                    item.purchaseToken,
                    0,
                    "618539d9996f5586bb0f3df0",
                    item.purchaseToken,
                    Date(item.purchaseTime),
                    item.isAutoRenewing,
                    ""
                )
                items.add(sendReceiptItem)
            }

            val requestV2 = SubmitTransactionBulkRequest(items, false)
            transactionRepo.submitBulkTransaction(requestV2)
            { success ->
                if (success)
                {
                    val authRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                    authRepo.getCanReadInfo { subscribed ->
                        val account = authRepo.account
                        account?.subscribed = subscribed
                        AuthPrefsService.account = PrefsResource(account)
                        // Success here reuses purchaseSuccessCallback, so a listener cannot tell a
                        // purchase found by the query from a new one.
                        purchaseSuccessCallback?.invoke()
                    }
                }
            }
        }
    }

    /** Stores the subscription state checked after a purchase on the account and reports success. */
    fun updateSubscriptionState(authRepo: AuthRepository, subscribed: Boolean) {
        // Repeats the store-then-notify steps of the getCanReadInfo callbacks above, using a value
        // the caller already has.
        val account = authRepo.account
        account?.subscribed = subscribed
        AuthPrefsService.account = PrefsResource(account)
        purchaseSuccessCallback?.invoke()
    }

    fun restore(completion: (Boolean) -> Any?)
    {
        // Runs on the IO dispatcher, so the restoreCallback at the end is invoked on an IO thread,
        // not the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val billingClient = client
            val result: List<PurchaseHistoryRecord>?
            if (billingClient == null)
            {
                result = null
            }
            else
            {
                // The coroutine waits until the history query answers.
                val deferred = CompletableDeferred<List<PurchaseHistoryRecord>?>()
                val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                // The response code is ignored; only the records list decides the outcome, and a
                // null list counts as no history.
                billingClient.queryPurchaseHistoryAsync(params) { _, records -> deferred.complete(records) }
                result = deferred.await()
            }

            // A null client, a null result or an empty history all fall through to the end. There
            // restoreCallback runs but completion is not called.
            val items = result
            if (items != null && items.size > 0)
            {
                val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
                val sendReceiptItems = ArrayList<BulkTransactionItem>()

                for (item in items)
                {
                    // History records carry no auto-renewal flag, so that field is null here,
                    // unlike in the other two builders.
                    val sendReceiptItem = BulkTransactionItem(
                        item.purchaseToken,
                        0,
                        "618539d9996f5586bb0f3df0",
                        item.purchaseToken,
                        Date(item.purchaseTime),
                        null,
                        ""
                    )
                    sendReceiptItems.add(sendReceiptItem)
                }

                // The second argument is true only for this restore submission.
                val request = SubmitTransactionBulkRequest(sendReceiptItems, true)
                transactionRepo.submitBulkTransaction(request)
                { success ->
                    if (success)
                    {
                        // Logs the number of items sent; for example, 3 history records give "3
                        // submitBulkTransaction is send".
                        Logger.log(0, "Purchase", "${sendReceiptItems.size} submitBulkTransaction is send")
                        val authRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                        authRepo.getCanReadInfo { subscribed ->
                            val account = authRepo.account
                            account?.subscribed = subscribed
                            AuthPrefsService.account = PrefsResource(account)
                            restoreCallback?.invoke()
                            // completion(true) runs only after the account is stored and
                            // restoreCallback has run. A failed submission calls neither of them.
                            completion(true)
                        }
                    }
                }
                // Returning here skips the restoreCallback at the end, so on this path
                // restoreCallback runs only inside the success branch.
                return@launch
            }
            restoreCallback?.invoke()
        }
    }
}
