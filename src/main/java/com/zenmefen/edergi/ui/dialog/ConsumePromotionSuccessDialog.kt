/*
 * Shows the success dialog on a transparent window. The action callback is stored before showing
 * and runs only from the close button, after the dialog is dismissed.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.DialogConsumePromotionSuccessBinding

/**
 * Tells that a promotion code was consumed; its button closes the dialog and runs the action
 * callback.
 */
class ConsumePromotionSuccessDialog : DialogFragment() {

    var binding: DialogConsumePromotionSuccessBinding? = null
    private var actionCallback: (() -> Unit)? = null

    fun setActionCallback(callback: () -> Unit) {
        actionCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated and wired only while the fragment has no view yet. Otherwise the
        // root of the existing binding is returned.
        if (view == null) {
            binding = DialogConsumePromotionSuccessBinding.inflate(inflater, container, false)
            binding?.closeButton?.setOnClickListener {
                dismiss()
                // Dismiss runs first, so the callback runs after the dialog has started closing; a
                // null callback just closes it.
                actionCallback?.invoke()
            }
        }

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The transparent window background lets only the layout's own shape show.
        window?.setBackgroundDrawableResource(R.color.transparent)
    }
}
