/*
 * Shows the pre-subscription dialog with the given bitmap, which may be null, for the activity's
 * current issue; accepting it opens the subscription dialog through
 * AdditionsSubscribeDialogOpener.
 */
package com.zenmefen.edergi.ui.activity

import android.graphics.Bitmap
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment

/** Handles showing the pre-subscription dialog for selected additions. */
internal class AdditionsPreSubscriptionBitmapHandler(
  private val activity: IssuesActivity
) : (Bitmap?) -> Unit {

  override fun invoke(bitmap: Bitmap?) {
    PreSubscriptionDialogFragment.show(
      bitmap, activity.currentIssue, activity.supportFragmentManager, AdditionsSubscribeDialogOpener(activity)
    )
  }
}
