/*
 * Shows a document in a bottom sheet that fills its parent and reports back when the user presses
 * the button. layout reads two strings from the fragment arguments, renders the second one as
 * HTML, and wires the button to dismiss the sheet and then pass the first one to callback.
 * onCreate applies the bottom-sheet theme, onCreateDialog expands the sheet once it is shown, and
 * onResume scrolls the text back to the top.
 */
package com.zenmefen.edergi.ui.fragment.lottery

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.DialogFragmentMandatoryInformationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MandatoryInformationDialogFragment : Hilt_MandatoryInformationDialogFragment() {
    private var binding: DialogFragmentMandatoryInformationBinding? = null
    private var contractHeader: String? = null
    private var contractText: String? = null
    /**
     * This must be assigned from outside. As a plain field it is lost when the fragment is
     * recreated, and then pressing the button only dismisses the sheet.
     */
    var callback: ((String) -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentMandatoryInformationBinding.inflate(inflater, container, false)
        layout()
        return binding?.root
    }

    fun layout() {
        arguments?.let {
            contractHeader = it.getString(app.startup2.StartupHelper.ltd())
            contractText = it.getString(app.startup2.StartupHelper.onf())
        }
        binding?.let {
            // A missing body renders as empty text; flag 0 is Html.FROM_HTML_MODE_LEGACY.
            it.documentText.text = Html.fromHtml(contractText ?: "", 0)
            it.documentButton.setOnClickListener {
                this.dismiss()
                // The callback fires only when a header was supplied, and only after dismiss has
                // been requested.
                contractHeader?.let { contractHeader ->
                    callback?.invoke(contractHeader)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            if (nestedScrollView != null) {
                // Posting delays the scroll until the pending layout has run, so the reset to (0,
                // 0) applies to the laid-out content.
                nestedScrollView.post {
                    run {
                        binding?.let {
                            it.nestedScrollView.scrollTo(0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setOnShowListener {
            // The cast assumes the superclass builds a BottomSheetDialog and throws
            // ClassCastException otherwise.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // The height is set to MATCH_PARENT before STATE_EXPANDED, so the expanded sheet
                // fills its parent instead of wrapping its content.
                setupFullHeight(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
}
