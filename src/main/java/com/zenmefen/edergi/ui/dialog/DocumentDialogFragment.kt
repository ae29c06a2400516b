/*
 * Shows a document passed in the arguments as a bottom sheet: the title goes in the secondary text
 * and the HTML content is rendered into the primary text. The dialog uses the same style and
 * transparent window setup as the other sheets, with an expand listener that is given this
 * fragment.
 */
package com.zenmefen.edergi.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.DocumentDialogExpandListener
import app.base.InjectableDocumentSheet
import app.bundles.DialogUtils
import app.ui.binding.TextPairBinding
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.resource.Document

class DocumentDialogFragment : InjectableDocumentSheet() {
    private var binding: TextPairBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.zenmefen.edergi.R.style.ThemeOverlay_MobilEdergi_BottomSheetDialog
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.getWindow(dialog)?.setBackgroundDrawableResource(
            R.color.transparent
        )
        // The show listener receives this fragment, not just the dialog.
        dialog.setOnShowListener(DocumentDialogExpandListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TextPairBinding.inflate(inflater, container, false)
        // With no arguments, both text views keep their inflated contents.
        arguments?.let {
            val document = it.getSerializable(StartupHelper.documentArgumentKey()) as? Document
            binding?.secondaryText?.setText(document?.title)
            // A null document or null content becomes an empty string, which renders as empty
            // text.
            val html = document?.content ?: ""
            val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            binding?.primaryText?.setText(spanned)
        }
        return binding?.root
    }
}
