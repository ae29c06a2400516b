/*
 * Shows a discovery as a full-screen dialog with a transparent window background, filling its
 * texts and poster images from a Discovery read from the fragment arguments under the key
 * "discovery". Tapping either download view dismisses the dialog and then runs the caller-supplied
 * callback, while the close button only dismisses. The view binding is kept from the first
 * onCreateView until onDestroy.
 */
package com.zenmefen.edergi.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.databinding.DialogFragmentDiscoveryBinding
import com.zenmefen.edergi.extensions.loadFitXY

class DiscoveryDialogFragment : DialogFragment(), View.OnClickListener {

    private var binding: DialogFragmentDiscoveryBinding? = null

    /**
     * Set by the caller before the dialog is shown; while it is null, the download taps only
     * dismiss.
     */
    var callback: (() -> Unit)? = null

    var discovery: Discovery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating and binding happen only while no binding exists, so later onCreateView calls
        // return the same root view with the data bound the first time.
        if (binding == null) {
            binding = DialogFragmentDiscoveryBinding.inflate(inflater, container, false)

            // get the data from arguments
            discovery = arguments?.getSerializable("discovery") as? Discovery

            // update UI
            binding!!.apply {
                date.text = discovery?.issue?.dateString
                dateBottom.text = discovery?.issue?.dateString
                papername.text = discovery?.issue?.paperName
                papernameBottom.text = discovery?.issue?.paperName
                content.text = Html.fromHtml(discovery?.content)
                highlightTitle.text = discovery?.header
                issuethumbsmall.loadFitXY(discovery?.issue?.poster, R.drawable.placeholder_vertical_light)
                thumbnail.loadFitXY(discovery?.issue?.poster, R.drawable.placeholder_vertical_light)
                downloadButton.setOnClickListener(this@DiscoveryDialogFragment)
                downloadButtonText.setOnClickListener(this@DiscoveryDialogFragment)
                closeButton.setOnClickListener { dismiss() }
            }
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Setting MATCH_PARENT on both axes here, once the dialog exists, makes it cover the
            // whole screen.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroy() {
        // The binding is cleared only here, so only a new fragment instance inflates and binds
        // afresh.
        binding = null
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        dismiss()
        callback?.invoke()
    }
}
