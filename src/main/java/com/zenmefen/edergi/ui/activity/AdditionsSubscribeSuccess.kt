/*
 * Once a purchase succeeds, dismisses the subscription dialog first, then lets the activity
 * continue with the purchase result.
 */
package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.ui.dialog.SubscriptionDialog

internal class AdditionsSubscribeSuccess(
  private val dialog: SubscriptionDialog,
  private val activity: IssuesActivity
) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
    activity.proceedWithPurchaseSuccess()
  }
}
