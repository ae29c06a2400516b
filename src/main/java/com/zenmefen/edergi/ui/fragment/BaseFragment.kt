/*
 * Gives fragments a shared base: empty hooks for subclasses to override, keyboard and alert
 * helpers, and a connectivity listener. While the fragment is resumed, it is registered with
 * GlobalEventApplication for the "isConnectedToInternet" event, and onGlobalEvent copies each such
 * event's payload into ConnectionManager.connectedToInternet. setupKeyboardHiders walks a view
 * tree so that touching any view that is not an input view hides the soft keyboard.
 */
package com.zenmefen.edergi.ui.fragment

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.utils.UXUtils
import com.zenmefen.edergi.utility.Logger
import com.bellato.smsconfirmationview.SmsConfirmationView

open class BaseFragment : Fragment(), GlobalEventListener {
    open fun layout() {}
    open fun observeViewModel() {}
    open fun recoverFromViewModel() {}
    open fun syncViewModel() {}

    /**
     * The listener is added here and removed in onPause, so it is attached only between resume and
     * pause; events that arrive while the fragment is paused do not reach it.
     */
    override fun onResume() {
        super.onResume()
        GlobalEventApplication.addGlobalEventListener(
            Emag.context,
            this,
            "isConnectedToInternet"
        )
    }

    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(
            Emag.context,
            this,
            "isConnectedToInternet"
        )
    }

    fun showSimpleAlert(title: String?, message: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNeutralButton("Tamam") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    protected fun removeKeyboard() {
        // This only acts when the foreground activity has a focused view, because
        // hideSoftInputFromWindow needs that view's window token; with no foreground activity it
        // does nothing.
        if ((Emag.foregroundActivity?.currentFocus != null)) {
            val imm =
                Emag.foregroundActivity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(Emag.foregroundActivity?.currentFocus?.windowToken, 0)
        }
    }

    protected fun showKeyboard(source: View?) {
        val inputMethodManager = requireActivity().getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(source, 0)
    }

    override fun onGlobalEvent(
        eventName: String?,
        data: Any?,
        isSuccess: Boolean,
        error_code: Int
    ) {
        if (eventName == null) return

        if (eventName.contentEquals("isConnectedToInternet")) {
            // The payload is turned into a string, so "true" in any letter case gives true;
            // anything else gives false, including a null payload, which becomes "null".
            ConnectionManager.connectedToInternet = data.toString().toBoolean()
        }
    }


    fun setupKeyboardHiders(view: View) {
        //Set up touch listener for non-text box views to hide keyboard.
        try {
            // Input views are skipped so that touching them does not close the keyboard they use.
            // Returning false leaves the touch unconsumed, so the view's own handling still runs.
            // The new listener replaces any touch listener already set on the view.
            if (view !is EditText && view !is SmsConfirmationView) {
                view.setOnTouchListener { _, _ ->
                    UXUtils.hideKeyboard(Emag.context, view)
                    false
                }
            }
        } catch (e: Exception) {
            Logger.log(
                Log.ERROR, "setupKeyboardHiders", e.message.toString(),
                1
            )
        }

        // This recurses into every child, including the children of a skipped view that is itself
        // a ViewGroup. An exception here is logged and stops the loop over the remaining siblings
        // in that group.
        if (view is ViewGroup) {
            try {
                for (i in 0 until view.childCount) {
                    val innerView = view.getChildAt(i)
                    setupKeyboardHiders(innerView)
                }
            } catch (e: Exception) {
                Logger.log(
                    Log.ERROR, "setupKeyboardHiders", e.message.toString(),
                    1
                )
            }
        }
    }
}
