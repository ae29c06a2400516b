package com.zenmefen.edergi.managers;

import com.android.billingclient.api.g_2;

public final class PurchasesUpdateHandler {
    public static void handlePurchasesUpdate(g_2 result) {
        GoogleTransactionManager$onPurchasesUpdated$1$1.logBillingResult(result);
    }
}
