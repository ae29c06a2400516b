package com.zenmefen.edergi.managers;

import com.android.billingclient.api.BillingResult;
import com.zenmefen.edergi.utility.Logger;

public final class PurchasesUpdateHandler {
    // The acknowledgement of a purchase answers here; its result is only logged.
    public static void handlePurchasesUpdate(BillingResult result) {
        Logger.INSTANCE.log(0, "Billing", String.valueOf(result.getResponseCode()), 0);
    }
}
