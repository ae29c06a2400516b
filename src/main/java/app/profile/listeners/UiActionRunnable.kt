/*
 * Runs one of three UI actions chosen by actionId, casting target to the type that action needs.
 * Id 0 saves the profile description and opens the offers destination, id 1 dismisses a dialog,
 * and every other id shows the header's notification badge.
 */
package app.profile.listeners

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.header.HeaderSection.HeaderView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import app.startup2.StartupHelper

class UiActionRunnable(
    private val target: Any,
    private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                val sharedPref = Emag.getInstance().getSharedPreferences(StartupHelper.en(), Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // target must match the type for actionId; a mismatch throws ClassCastException
                // when run.
                val fragment = target as UpdateProfileFragment
                // With a null binding or field, the stored value is the text "null", because
                // toString is called on the nullable result.
                editor.putString(StartupHelper.en(), fragment.binding?.descriptionInput?.text.toString())
                editor.apply()
                // The destination receives a boolean argument under StartupHelper.teo(), set to
                // true.
                val args = Bundle().apply { putBoolean(StartupHelper.teo(), true) }
                HomeActivity.navigateTo(R.id.offers, args)
            }

            1 -> {
                val dlg = target as Dialog
                dlg.dismiss()
            }

            else -> {
                val headerView = target as HeaderView
                headerView.binding.notificationCount.root.visibility = View.VISIBLE
            }
        }
    }
}
