/*
 * Once a purchase succeeds, dismisses the subscription dialog first, then hands control back to
 * the activity.
 */
package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.ui.dialog.SubscriptionDialog

internal class ProceedSubscribeSuccess(
  private val dialog: SubscriptionDialog,
  private val activity: IssuesActivity
) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
    activity.proceedWithPurchaseSuccess()
  }
}
