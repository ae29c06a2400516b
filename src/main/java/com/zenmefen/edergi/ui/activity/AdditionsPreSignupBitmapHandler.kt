/*
 * Shows the pre-signup dialog with the given bitmap, which may be null, for the activity's current
 * issue; accepting it opens the login screen through AdditionsLoginNavigation.
 */
package com.zenmefen.edergi.ui.activity

import android.graphics.Bitmap
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment

/** Handles showing the pre-signup dialog for selected additions. */
internal class AdditionsPreSignupBitmapHandler(
  private val activity: IssuesActivity
) : (Bitmap?) -> Unit {

  override fun invoke(bitmap: Bitmap?) {
    PreSignupDialogFragment.show(
      bitmap, activity.currentIssue, activity.supportFragmentManager, AdditionsLoginNavigation(activity)
    )
  }
}
