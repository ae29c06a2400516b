package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.ui.dialog.SubscriptionDialog

/** Opens the subscription dialog when the pre-subscription dialog is accepted. */
internal class AdditionsSubscribeDialogOpener(private val activity: IssuesActivity) : () -> Unit {
  override fun invoke() {
    SubscriptionDialog().apply {
      // The callback is set before show, so it can dismiss this dialog after success.
      purchaseSuccessCallback = AdditionsSubscribeSuccess(this, this@AdditionsSubscribeDialogOpener.activity)
      show(this@AdditionsSubscribeDialogOpener.activity.supportFragmentManager, "subscribe")
    }
  }
}
