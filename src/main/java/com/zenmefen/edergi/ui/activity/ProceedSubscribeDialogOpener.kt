/*
 * Creates a subscription dialog, gives it a success callback that holds this same dialog so it can
 * dismiss it, and shows it under the tag subscribe.
 */
package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.ui.dialog.SubscriptionDialog

/** Opens the subscription dialog. */
internal class ProceedSubscribeDialogOpener(private val activity: IssuesActivity) : () -> Unit {
  override fun invoke() {
    SubscriptionDialog().apply {
      purchaseSuccessCallback = ProceedSubscribeSuccess(this, this@ProceedSubscribeDialogOpener.activity)
      show(this@ProceedSubscribeDialogOpener.activity.supportFragmentManager, "subscribe")
    }
  }
}
