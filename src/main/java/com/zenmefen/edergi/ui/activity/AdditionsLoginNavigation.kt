package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.auth.LoginActivity

/** Redirects the user to the login screen after the pre-signup dialog. */
internal class AdditionsLoginNavigation(private val activity: IssuesActivity) : () -> Unit {
  override fun invoke() {
    // LoginActivity gets one extra, "finish", always set to true by this navigation.
    val extras = Bundle().apply { putBoolean("finish", true) }
    activity.navigateToActivity(LoginActivity::class.java, extras)
  }
}
