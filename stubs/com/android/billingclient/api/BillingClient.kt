/*
 * Each request and the connection are answered at once with the same BILLING_UNAVAILABLE result,
 * and the listener is called before the method returns, whereas Play Billing calls back later; the
 * purchases listener the builder hands over is never called.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

/**
 * Stand-in for Google Play Billing (the versions with ProductDetails are not served by the
 * registry). There is no Play Store here: billing is unavailable, so setup reports
 * BILLING_UNAVAILABLE, no product is found, no purchase flow starts and there are no purchases or
 * history. The user stays unpaid.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val SERVICE_DISCONNECTED = -1
        const val BILLING_UNAVAILABLE = 3
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    val isReady: Boolean get() = false

    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(UNAVAILABLE)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(UNAVAILABLE, emptyList())
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = UNAVAILABLE

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(UNAVAILABLE)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(UNAVAILABLE, emptyList())
    }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(UNAVAILABLE, null)
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = this

        /**
         * Builds without any checks, whereas Play Billing's build() throws when no purchases
         * listener was set.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    companion object {
        private val UNAVAILABLE = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available")

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)

    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(result: BillingResult, records: List<PurchaseHistoryRecord>?)
}
