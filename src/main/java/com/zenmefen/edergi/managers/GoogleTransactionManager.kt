package com.zenmefen.edergi.managers

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils

import billingconfig.BillingClientConfig

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.B_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.N_2
import com.android.billingclient.api.O_2
import com.android.billingclient.api.P_2
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.d_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.o_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.x_2
import com.android.billingclient.api.z
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.request.transaction.BulkTransactionItem
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.di.RepositoryModule
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb

import entrypoints.entryPoint

import java.sql.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.AppLog

object GoogleTransactionManager: PurchasesUpdatedListener
    , BillingClientStateListener
{
    var client: BillingClient? = null

    var productListFailCallback: (()->Unit)? = null
    var productsReadyCallback: ((ProductDetails) -> Unit)? = null
    var purchaseFailCallback: (()->Unit)? = null
    var purchaseSuccessCallback: (()->Unit)? = null
    var restoreCallback: (()->Unit)? = null

    fun initialize()
    {
        if (client == null)
        {
            // Builds the billing client and starts the service connection
            val context = Emag.AppContextHolder.appContext
            val config = BillingClientConfig()
            // The throw happens before client is assigned, so a later call with a context
            // available retries the whole setup.
            if (context == null)
            {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            val billingClient = BillingClientImpl(config, context, this)
            // client is assigned before the connection completes. A second initialize call during
            // setup therefore takes the else branch at 164, and loadProducts then reports failure
            // while a() is still false.
            client = billingClient
            if (billingClient.a())
            {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.g(z.c(6))
                // Every branch except a successful bind reports to onBillingSetupFinished
                // synchronously, so the callbacks can fire before initialize returns.
                onBillingSetupFinished(B_2.i)
            }
            else if (billingClient.a == 1)
            {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val connecting = B_2.d
                billingClient.f(z.a(37, 6, connecting))
                onBillingSetupFinished(connecting)
            }
            else if (billingClient.a == 3)
            {
                zzb.zzk("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.")
                val closed = B_2.j
                billingClient.f(z.a(38, 6, closed))
                onBillingSetupFinished(closed)
            }
            else
            {
                // Setting the state to 1 before binding lets the branch at 99 recognise a setup
                // already in progress.
                billingClient.a = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                // The connection object receives this object as its listener, so a successful bind
                // returns at 139 with no result yet. onBillingSetupFinished is then called later,
                // not from within initialize.
                billingClient.h = x_2(billingClient, this)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services = billingClient.e.packageManager.queryIntentServices(intent, 0)
                // The default of 1 is what gets reported when services were found but the first
                // one has a null serviceInfo. 39, 40 and 41 cover the other failure paths.
                var errorCode = 1
                if (services != null && !services.isEmpty())
                {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null)
                    {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null)
                        {
                            // bindService needs an explicit component on Android 5.0 and later; an
                            // implicit intent throws IllegalArgumentException. The check at 130
                            // also rejects a resolved service from any package other than the one
                            // set at 120.
                            val component = ComponentName(packageName, name)
                            val explicitIntent = Intent(intent)
                            explicitIntent.component = component
                            explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it
                            // is not already running.
                            if (billingClient.e.bindService(explicitIntent, billingClient.h, 1))
                            {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        }
                        else
                        {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                }
                else
                {
                    errorCode = 41
                }
                // The state goes back to 0 on every bind failure, but client stays set. Later
                // initialize calls reload products through the existing client and never bind
                // again.
                billingClient.a = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val unavailable = B_2.c
                billingClient.f(z.a(errorCode, 6, unavailable))
                onBillingSetupFinished(unavailable)
            }
        }
        else
        {
            // Purchases are queried only on a repeated initialize. The setup callback at 169 loads
            // products but never calls queryPurchases.
            loadProducts()
            queryPurchases()
        }
    }

    override fun onBillingSetupFinished(result: BillingResult)
    {
        // Response code 0 is the Play Billing OK code. Any other code, including a failed bind,
        // runs productListFailCallback instead.
        if (result.a == 0)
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

    // A non-zero code or a null list, which includes a user cancel, goes to purchaseFailCallback.
    // A successful update posts the purchase event before anything is submitted, whatever the
    // submission outcome.
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
    {
        if (result.a == 0 && purchases != null)
        {
            GenericEventManager.postPurchaseEvent()
            val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
            val items = ArrayList<BulkTransactionItem>()

            for (purchase in purchases)
            {
                // A missing purchaseState defaults to 1, so such a purchase counts as not pending.
                val purchaseState = purchase.c.optInt("purchaseState", 1)
                val json = purchase.c
                // 4 is the raw state of a pending purchase
                if
                (
                    purchaseState != 4 &&
                    json.optBoolean("autoRenewing") &&
                    !json.optBoolean("acknowledged", true)
                )
                {
                    // The acknowledgement is fire-and-forget on the IO dispatcher; its result is
                    // only logged. The purchase is added to items at 255 whether or not it
                    // succeeds.
                    GlobalScope.launch(Dispatchers.IO) {
                        val paramsBuilder = AcknowledgePurchaseParams.Builder()
                        paramsBuilder.a = purchase.purchaseToken
                        val billingClient = client
                        if (billingClient != null)
                        {
                            val token = paramsBuilder.a ?: throw IllegalArgumentException("Purchase token must be set")
                            val params = AcknowledgePurchaseParams()
                            params.a = token
                            val listener = AcknowledgePurchaseResponseListener { ackResult ->
                                AppLog.log(0, "Billing", ackResult.a.toString())
                            }
                            val impl = billingClient as BillingClientImpl
                            if (!impl.a())
                            {
                                val disconnected = B_2.j
                                impl.f(z.a(2, 3, disconnected))
                                listener.onAcknowledgePurchaseResponse(disconnected)
                            }
                            else if (TextUtils.isEmpty(params.a))
                            {
                                zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                                val invalidToken = B_2.g
                                impl.f(z.a(26, 3, invalidToken))
                                listener.onAcknowledgePurchaseResponse(invalidToken)
                            }
                            else if (!impl.l)
                            {
                                val unsupported = B_2.b
                                impl.f(z.a(27, 3, unsupported))
                                listener.onAcknowledgePurchaseResponse(unsupported)
                            }
                            else if (impl.e(O_2(impl, params, listener), 30000L, P_2(impl, listener), impl.b()) == null)
                            {
                                val error = impl.d()
                                impl.f(z.a(25, 3, error))
                                listener.onAcknowledgePurchaseResponse(error)
                            }
                        }
                    }
                }
                // The purchase token fills both the first and the fourth field. purchaseTime is in
                // milliseconds since the epoch; a missing value gives 0, which is the epoch
                // itself.
                val item = BulkTransactionItem(
                    purchase.purchaseToken,
                    0,
                    "618539d9996f5586bb0f3df0",
                    purchase.purchaseToken,
                    Date(json.optLong("purchaseTime")),
                    json.optBoolean("autoRenewing"),
                    ""
                )
                items.add(item)
            }

            // All purchases from one update go in a single request. restore sends the same kind of
            // request with true instead of false.
            val requestV2 = SubmitTransactionBulkRequest(items, false)
            // If submission fails, neither purchaseSuccessCallback nor purchaseFailCallback runs,
            // so the caller gets no signal.
            transactionRepo.submitBulkTransaction(requestV2)
            { success ->
                if (success)
                {
                    val authRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                    authRepo.checkSubscription
                    { subscribed ->
                        val account = authRepo.authPrefs.account
                        // account may be null. setAccount is still called, storing a PrefsResource
                        // that wraps null.
                        account?.setSubscribed(subscribed)
                        AuthPrefsService.setAccount(PrefsResource(account))
                        // This runs only after the subscription check returns, not when the
                        // purchase itself arrives.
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

    // Queries exactly one subscription product. With this fixed one-item list, the empty check at
    // 290 and the type check at 302 can never throw.
    private fun loadProducts()
    {
        if ((client?.a()) == true)
        {
            val productBuilder = QueryProductDetailsParams.Product.Builder()
            productBuilder.a = "com.zenmefen.edergi.aylik"
            productBuilder.b = "subs"
            val productItems = listOf(QueryProductDetailsParams.Product(productBuilder))

            val paramsBuilder = QueryProductDetailsParams.Builder()
            if (productItems.isEmpty())
            {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<String>()
            for (product in productItems)
            {
                // "play_pass_subs" is left out of the type set, so it may be mixed with one other
                // product type.
                if ("play_pass_subs" != product.b)
                {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1)
            {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.a = zzai.zzj(productItems)
            val params = QueryProductDetailsParams(paramsBuilder)

            val billingClient = client
            if (billingClient != null)
            {
                val listener = ProductDetailsResponseListener { result, productDetailsList ->
                    onProductDetailsLoaded(result, productDetailsList)
                }
                val impl = billingClient as BillingClientImpl
                // Each failure path calls onProductDetailsLoaded synchronously with an empty list,
                // so productListFailCallback fires before loadProducts returns.
                if (!impl.a())
                {
                    val disconnected = B_2.j
                    impl.f(z.a(2, 7, disconnected))
                    onProductDetailsLoaded(disconnected, ArrayList())
                }
                else if (!impl.p)
                {
                    zzb.zzk("BillingClient", "Querying product details is not supported.")
                    val unsupported = B_2.p
                    impl.f(z.a(20, 7, unsupported))
                    onProductDetailsLoaded(unsupported, ArrayList())
                }
                else if (impl.e(p_2(impl, params, listener), 30000L, q_2(impl, listener), impl.b()) == null)
                {
                    val error = impl.d()
                    impl.f(z.a(25, 7, error))
                    onProductDetailsLoaded(error, ArrayList())
                }
            }
        }
        else
        {
            // This path also covers a client that exists but is not connected yet.
            productListFailCallback?.invoke()
        }
    }

    // Only the first product is delivered. If productsReadyCallback is unset, or the first element
    // is null, nothing runs at all, not even the fail callback.
    private fun onProductDetailsLoaded(billingResult: BillingResult, productDetailsList: List<ProductDetails?>)
    {
        if (billingResult.a == 0)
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

    fun purchase(item: ProductDetails?)
    {
        // A null item or no foreground activity returns silently, with neither purchase callback
        // invoked.
        if (item == null) return
        val activity = Emag.foregroundActivity
        if (activity != null)
        {
            val offers = item.h
            // get(0) throws IndexOutOfBoundsException if h is a non-empty-checked empty list, so h
            // must be null or hold at least one offer. Only the first offer is ever purchased.
            val firstOffer = offers?.get(0)
            val offerToken: String? = firstOffer?.a

            val productDetailsParams: BillingFlowParams.ProductDetailsParams?
            if (offerToken != null)
            {
                val paramsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
                paramsBuilder.a = item
                val oneTimeOffer = item.a()
                if (oneTimeOffer != null)
                {
                    val oneTimeToken = oneTimeOffer.a
                    if (oneTimeToken != null)
                    {
                        paramsBuilder.b = oneTimeToken
                    }
                }
                // An empty, non-null offer token throws out of purchase. Callers must catch this,
                // because it is not routed to purchaseFailCallback.
                if (TextUtils.isEmpty(offerToken))
                {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.b = offerToken
                zzaa.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
                if (paramsBuilder.a.h != null)
                {
                    zzaa.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                productDetailsParams = BillingFlowParams.ProductDetailsParams(paramsBuilder)
            }
            else
            {
                productDetailsParams = null
            }

            // Validates the flow parameters
            val productDetailsParamsList = ArrayList(listOf(productDetailsParams))
            val empty = productDetailsParamsList.isEmpty()
            if (empty)
            {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val first = productDetailsParamsList[0]
            // Index 0 is the reference. Each later entry must share its product type unless that
            // entry is "play_pass_subs".
            for (i in 0 until productDetailsParamsList.size)
            {
                val current = productDetailsParamsList[i]
                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                if (i != 0)
                {
                    val details = current.a
                    if (details.d != first!!.a.d && details.d != "play_pass_subs")
                    {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = first!!.a.b.optString("packageName")
            for (current in productDetailsParamsList)
            {
                if (first.a.d != "play_pass_subs" && current!!.a.d != "play_pass_subs"
                    && packageName != current.a.b.optString("packageName"))
                {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = BillingFlowParams()
            // This is true when the first product carries a package name. The branch at 487 then
            // requires impl.k, or the flow stops with the result from 727.
            flowParams.a = !empty && !first.a.b.optString("packageName").isEmpty()
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchase && !noExternalTransactionId)
            {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            flowParams.b = BillingFlowParams.SubscriptionUpdateParams()
            flowParams.d = ArrayList()
            flowParams.c = zzai.zzj(productDetailsParamsList)

            // Launches the billing flow
            val billingClient = client
            if (billingClient != null)
            {
                val impl = billingClient as BillingClientImpl
                // If d or d.b is null, the result is only recorded through f at 735; c is not
                // called, so no purchase result is delivered.
                if (impl.d != null && impl.d.b != null)
                {
                    if (!impl.a())
                    {
                        val disconnected = B_2.j
                        impl.f(z.a(2, 2, disconnected))
                        impl.c(disconnected)
                    }
                    else
                    {
                        val skuDetailsList = ArrayList<SkuDetails>()
                        skuDetailsList.addAll(flowParams.d)
                        val productParamsList = flowParams.c
                        val skuDetails: SkuDetails? = zzan.zza(skuDetailsList, null)
                        val firstProductParams = zzan.zza(productParamsList, null)
                        if (skuDetails != null)
                        {
                            throw NullPointerException()
                        }
                        val firstDetails = firstProductParams.a
                        val productId = firstDetails.c
                        val productType = firstDetails.d
                        if (productType == "subs" && !impl.i)
                        {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                            val unsupported = B_2.l
                            impl.f(z.a(9, 2, unsupported))
                            impl.c(unsupported)
                        }
                        else if (!flowParams.a || impl.k)
                        {
                            if (skuDetailsList.size > 1 && !impl.o)
                            {
                                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                                val unsupported = B_2.n
                                impl.f(z.a(19, 2, unsupported))
                                impl.c(unsupported)
                            }
                            else if (!productParamsList.isEmpty() && !impl.p)
                            {
                                zzb.zzk("BillingClient",
                                    "Current client doesn't support purchases with ProductDetails.")
                                val unsupported = B_2.p
                                impl.f(z.a(20, 2, unsupported))
                                impl.c(unsupported)
                            }
                            else
                            {
                                val future: java.util.concurrent.Future<*>?
                                val errorCode: Int
                                if (impl.k)
                                {
                                    val enablePendingPurchases = impl.l
                                    val enableAlternativeBilling = impl.u
                                    val bundle = Bundle()
                                    bundle.putString("playBillingLibraryVersion", impl.b)
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("accountId", null)
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("obfuscatedProfileId", null)
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("oldSkuPurchaseToken", null)
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("originalExternalTransactionId", null)
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("paymentsPurchaseParams", null)
                                    }
                                    if (enablePendingPurchases)
                                    {
                                        bundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (enableAlternativeBilling)
                                    {
                                        bundle.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (!skuDetailsList.isEmpty())
                                    {
                                        val skuDetailsTokens = ArrayList<String>()
                                        val iterator = skuDetailsList.iterator()
                                        if (iterator.hasNext())
                                        {
                                            iterator.next()
                                            throw NullPointerException()
                                        }
                                        if (!skuDetailsTokens.isEmpty())
                                        {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (skuDetailsList.size > 1)
                                        {
                                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                            if (1 < skuDetailsList.size)
                                            {
                                                skuDetailsList[1]
                                                throw NullPointerException()
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    else
                                    {
                                        // For one product, both lists get capacity 0 and stay
                                        // empty. Only products from index 1 on are added as
                                        // additional SKUs.
                                        val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        for (i in 0 until productParamsList.size)
                                        {
                                            val params = productParamsList[i]
                                            val details = params.a
                                            if (!details.f.isEmpty())
                                            {
                                                skuDetailsTokens.add(details.f)
                                            }
                                            // An offer token is added for every product, so
                                            // "SKU_OFFER_ID_TOKEN_LIST" is always present on this
                                            // path. That makes the check at 617 depend only on
                                            // impl.m.
                                            offerTokens.add(params.b)
                                            if (!TextUtils.isEmpty(details.g))
                                            {
                                                serializedDocIds.add(details.g)
                                            }
                                            if (i > 0)
                                            {
                                                additionalSkus.add(productParamsList[i].a.c)
                                                additionalSkuTypes.add(productParamsList[i].a.d)
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                        if (!skuDetailsTokens.isEmpty())
                                        {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty())
                                        {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty())
                                        {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // This returns before any request is scheduled, so no future
                                    // exists yet to wait on.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !impl.m)
                                    {
                                        val unsupported = B_2.o
                                        impl.f(z.a(21, 2, unsupported))
                                        impl.c(unsupported)
                                        return
                                    }
                                    if (skuDetails != null)
                                    {
                                        throw NullPointerException()
                                    }
                                    val hasPackageName: Boolean
                                    if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName")))
                                    {
                                        bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                                        hasPackageName = true
                                    }
                                    else
                                    {
                                        hasPackageName = false
                                    }
                                    if (!TextUtils.isEmpty(null))
                                    {
                                        bundle.putString("accountName", null)
                                    }
                                    val activityIntent = activity.intent
                                    if (activityIntent == null)
                                    {
                                        zzb.zzk("BillingClient", "Activity's intent is null.")
                                    }
                                    else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE")))
                                    {
                                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                        bundle.putString("proxyPackage", proxyPackage)
                                        try
                                        {
                                            bundle.putString("proxyPackageVersion",
                                                impl.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                        }
                                        catch (e: PackageManager.NameNotFoundException)
                                        {
                                            bundle.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // Example: p true with a non-empty product list gives 17.
                                    // Without p, n true with a package name gives 15. Otherwise l
                                    // decides between 9 and 6.
                                    val apiVersion = if (impl.p && !productParamsList.isEmpty()) 17
                                        else if (impl.n && hasPackageName) 15
                                        else if (impl.l) 9
                                        else 6
                                    future = impl.e(r_2(impl, apiVersion, productId, productType, flowParams, bundle), 5000L, null, impl.c)
                                    // 78 or 80 is reported at 689 only when the bundle is null. A
                                    // non-null bundle with a non-zero code reports 23.
                                    errorCode = 78
                                }
                                else
                                {
                                    future = impl.e(N_2(impl, productId, productType), 5000L, null, impl.c)
                                    errorCode = 80
                                }
                                try
                                {
                                    if (future == null)
                                    {
                                        val disconnected = B_2.j
                                        impl.f(z.a(25, 2, disconnected))
                                        impl.c(disconnected)
                                        return
                                    }
                                    // future.get blocks the calling thread for up to 5000 ms
                                    // waiting for the buy-intent bundle. purchase itself runs on
                                    // the caller's thread, so the caller waits for that time.
                                    val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = zzb.zzb(resultBundle, "BillingClient")
                                    val debugMessage = zzb.zzg(resultBundle, "BillingClient")
                                    if (responseCode != 0)
                                    {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val failure = B_2.a(responseCode, debugMessage)
                                        impl.f(z.a(if (resultBundle != null) 23 else errorCode, 2, failure))
                                        impl.c(failure)
                                        return
                                    }
                                    // The PendingIntent from the bundle is handed to
                                    // ProxyBillingActivity, which launches it. The activity from
                                    // 373 only starts the proxy.
                                    val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                    buyIntent.putExtra("BUY_INTENT",
                                        resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    activity.startActivity(buyIntent)
                                }
                                catch (e: TimeoutException)
                                {
                                    zzb.zzl("BillingClient",
                                        "Time out while launching billing flow. Try to reconnect", e)
                                    val timeout = B_2.k
                                    impl.f(z.a(4, 2, timeout))
                                    impl.c(timeout)
                                }
                                catch (e: CancellationException)
                                {
                                    zzb.zzl("BillingClient",
                                        "Time out while launching billing flow. Try to reconnect", e)
                                    val timeout = B_2.k
                                    impl.f(z.a(4, 2, timeout))
                                    impl.c(timeout)
                                }
                                catch (e: Exception)
                                {
                                    zzb.zzl("BillingClient",
                                        "Exception while launching billing flow. Try to reconnect", e)
                                    val disconnected = B_2.j
                                    impl.f(z.a(5, 2, disconnected))
                                    impl.c(disconnected)
                                }
                            }
                        }
                        else
                        {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                            val unsupported = B_2.f
                            impl.f(z.a(18, 2, unsupported))
                            impl.c(unsupported)
                        }
                    }
                }
                else
                {
                    impl.f(z.a(12, 2, B_2.r))
                }
            }
        }
    }

    // Only subscription purchases are queried. The failure paths pass an empty list, which
    // onPurchasesQueried ignores.
    private fun queryPurchases()
    {
        val billingClient = client
        if (billingClient != null)
        {
            val listener = PurchasesResponseListener { billingResult, list ->
                onPurchasesQueried(billingResult, list)
            }
            val impl = billingClient as BillingClientImpl
            if (!impl.a())
            {
                val disconnected = B_2.j
                impl.f(z.a(2, 9, disconnected))
                onPurchasesQueried(disconnected, zzai.zzk())
            }
            else if (TextUtils.isEmpty("subs"))
            {
                zzb.zzk("BillingClient", "Please provide a valid product type.")
                val invalidType = B_2.e
                impl.f(z.a(50, 9, invalidType))
                onPurchasesQueried(invalidType, zzai.zzk())
            }
            else if (impl.e(t_2(impl, listener), 30000L, n_2(impl, listener), impl.b()) == null)
            {
                val error = impl.d()
                impl.f(z.a(25, 9, error))
                onPurchasesQueried(error, zzai.zzk())
            }
        }
    }

    private fun onPurchasesQueried(billingResult: BillingResult, list: List<Purchase>)
    {
        // An error or an empty list does nothing at all; no callback runs.
        if (billingResult.a == 0 && list.isNotEmpty())
        {
            val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
            val items = ArrayList<BulkTransactionItem>()
            for (item in list)
            {
                // Built the same way as at 246, but no acknowledgement is attempted for purchases
                // found this way.
                val sendReceiptItem = BulkTransactionItem(
                    item.purchaseToken,
                    0,
                    "618539d9996f5586bb0f3df0",
                    item.purchaseToken,
                    Date(item.c.optLong("purchaseTime")),
                    item.c.optBoolean("autoRenewing"),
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
                    authRepo.checkSubscription
                    { subscribed ->
                        val account = authRepo.authPrefs.account
                        account?.setSubscribed(subscribed)
                        AuthPrefsService.setAccount(PrefsResource(account))
                        // This success callback is shared with onPurchasesUpdated, so callers
                        // cannot tell a query from a new purchase.
                        purchaseSuccessCallback?.invoke()
                    }
                }
            }
        }
    }

    // Runs on the IO dispatcher. completion is called only with true, and only after a successful
    // submission and subscription check.
    fun restore(completion: (Boolean)->Unit)
    {
        GlobalScope.launch(Dispatchers.IO) {
            val paramsBuilder = QueryPurchaseHistoryParams.Builder()
            paramsBuilder.a = "subs"
            val billingClient = client
            val result: PurchaseHistoryResult?
            if (billingClient == null)
            {
                result = null
            }
            else
            {
                if (paramsBuilder.a == null)
                {
                    throw IllegalArgumentException("Product type must be set")
                }
                val params = QueryPurchaseHistoryParams(paramsBuilder)
                // The coroutine suspends at 848 until deferred is completed. If it is never
                // completed, restore never finishes and no callback runs.
                val deferred = CompletableDeferred<PurchaseHistoryResult>()
                val listener = d_2()
                listener.a = deferred
                val impl = billingClient as BillingClientImpl
                if (!impl.a())
                {
                    val disconnected = B_2.j
                    impl.f(z.a(2, 11, disconnected))
                    listener.a(disconnected, null)
                }
                else
                {
                    val productType = params.a
                    if (impl.e(u_2(impl, productType, listener), 30000L, o_2(impl, listener), impl.b()) == null)
                    {
                        val error = impl.d()
                        impl.f(z.a(25, 11, error))
                        listener.a(error, null)
                    }
                }
                result = deferred.await()
            }

            // A null client, a null result or an empty history all fall through to 890. There
            // restoreCallback runs but completion is not called.
            val items = result?.b
            if (items != null && items.size > 0)
            {
                val transactionRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).transactionRepo
                val sendReceiptItems = ArrayList<BulkTransactionItem>()

                for (item in items)
                {
                    // The "token" field is preferred over "purchaseToken". If neither exists,
                    // optString returns an empty string, and that empty token is submitted.
                    val sendReceiptItem = BulkTransactionItem(
                        item.c.optString("token", item.c.optString("purchaseToken")),
                        0,
                        "618539d9996f5586bb0f3df0",
                        item.c.optString("token", item.c.optString("purchaseToken")),
                        Date(item.c.optLong("purchaseTime")),
                        null,
                        ""
                    )
                    sendReceiptItems.add(sendReceiptItem)
                }

                val request = SubmitTransactionBulkRequest(sendReceiptItems, true)
                // If submission fails, neither restoreCallback nor completion runs.
                transactionRepo.submitBulkTransaction(request)
                { success ->
                    if (success)
                    {
                        AppLog.log(0, "Purchase", "${sendReceiptItems.size} submitBulkTransaction is send")
                        val authRepo = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
                        authRepo.checkSubscription
                        { subscribed ->
                            val account = authRepo.authPrefs.account
                            account?.setSubscribed(subscribed)
                            AuthPrefsService.setAccount(PrefsResource(account))
                            restoreCallback?.invoke()
                            completion(true)
                        }
                    }
                }
                // Prevents restoreCallback from running a second time after a submission has been
                // started.
                return@launch
            }
            restoreCallback?.invoke()
        }
    }
}
