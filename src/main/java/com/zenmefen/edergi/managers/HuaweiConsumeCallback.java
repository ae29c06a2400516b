/*
 * Success callback that casts the task result to ConsumeOwnedPurchaseResult and forwards it to
 * HuaweiTransactionManager.onConsumeOwnedPurchaseSuccess.
 */
package com.zenmefen.edergi.managers;

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

import tasks.AccountRepository;

public final class HuaweiConsumeCallback implements AccountRepository {
    @Override // tasks.AccountRepository
    public final void onSuccess(Object result) {
        HuaweiTransactionManager.onConsumeOwnedPurchaseSuccess((ConsumeOwnedPurchaseResult) result);
    }
}
