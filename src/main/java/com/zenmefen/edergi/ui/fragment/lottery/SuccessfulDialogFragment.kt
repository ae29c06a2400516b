package com.zenmefen.edergi.ui.fragment.lottery

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lottery.ui.InjectedSuccessfulDialogBase
import com.zenmefen.edergi.databinding.FragmentSuccessfulDialogBinding

/**
 * Shown once the lottery has been joined; its button closes it.
 */
class SuccessfulDialogFragment : InjectedSuccessfulDialogBase() {

    var binding: FragmentSuccessfulDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSuccessfulDialogBinding.inflate(inflater, container, false)
        // A transparent window, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding?.successButton?.setOnClickListener { dismiss() }
        return binding?.root
    }
}
