package app.base

import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment

/**
 * The issue's sign-up prompt ([PreSignupDialogFragment]: the poster with its action and buy
 * buttons) under the name the issue callbacks use. Their listener and dismissCallback (the
 * account tab for signing in) are its callback.
 */
typealias IssueDialogFragment = PreSignupDialogFragment

var PreSignupDialogFragment.listener: (() -> Any?)?
    get() = callback
    set(value) { callback = value?.let { action -> { action(); Unit } } }

var PreSignupDialogFragment.dismissCallback: (() -> Any?)?
    get() = callback
    set(value) { callback = value?.let { action -> { action(); Unit } } }
