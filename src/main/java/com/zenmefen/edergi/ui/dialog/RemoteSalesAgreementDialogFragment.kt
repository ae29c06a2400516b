/*
 * Shows a remote sales agreement in a bottom sheet, with the user's details filled into a
 * template. onCreateView asks the view model for the user and passes the result to a
 * RemoteSalesAgreementCallback. loadAgreement fetches the template through a
 * RemoteSalesAgreementAction that holds the user, and wires the action button. showAgreement fills
 * in the placeholders, drops lines that have the skip prefix, cuts out the marked content and
 * renders it as HTML. Both companion functions write through the binding, so they need
 * onCreateView to have run first.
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
import app.agreement.RemoteSalesAgreementCallback
import app.base.RemoteSalesAgreementAction
import app.base.InjectedRemoteSalesAgreementDialog
import app.base.DocumentDialogExpandListener
import app.base.RemoteSalesViewModelFactory
import app.bundles.DialogUtils
import app.callback.DateFormatter
import app.ui.issues.ContractClickListener
import app.startup2.StartupHelper
import app.ui.binding.HeaderBinding
import com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.auth.User
import java.util.Date

class RemoteSalesAgreementDialogFragment : InjectedRemoteSalesAgreementDialog() {
    private var binding: HeaderBinding? = null
    /**
     * The view model is built by the factory on first access, which is the getUser call in
     * onCreateView.
     */
    private val viewModel: RemoteSalesAgreementViewModel by lazy(RemoteSalesViewModelFactory(this))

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
        dialog.setOnShowListener(DocumentDialogExpandListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HeaderBinding.inflate(inflater, container, false)
        // The callback holds this fragment and the value 2.
        val completion = RemoteSalesAgreementCallback(this, 2)
        // Only a signed-in account gets the agreement loaded
        viewModel.getUser { completion.invoke(it) }
        return binding?.root
    }

    companion object {
        @JvmStatic
        fun showAgreement(
            user: User,
            remoteSalesAgreementDialogFragment: RemoteSalesAgreementDialogFragment,
            template: String?
        ) {
            // A null template leaves the text unchanged.
            template ?: return
            var result = template
            // A null email or mobile removes its placeholder, and the date placeholder gets the
            // current time in the configured pattern.
            result = result.replace(StartupHelper.emailPlaceholder(), user.email ?: "")
            result = result.replace(StartupHelper.mobilePlaceholder(), user.mobile ?: "")
            result = result.replace(StartupHelper.datePlaceholder(), DateFormatter.formatDate(StartupHelper.dateFormatPattern(), Date()))
            // Kept lines are joined with a newline after each, so words at line ends stay
            // separated; only HTML markup sets the layout.
            val lines = result.split("\n")
            var output = ""
            // For example, three lines where only the middle one starts with the skip prefix
            // produce "first\nthird\n".
            for (line in lines) {
                if (!line.startsWith(StartupHelper.skippedLinePrefix())) {
                    output += line + "\n"
                }
            }
            // Keep only the text between the content markers
            output = output.substring(
                output.indexOf(StartupHelper.contentStartMarker()) + 6,
                output.indexOf(StartupHelper.contentEndMarker())
            )
            // The text rendered here starts six characters after the first index of the start
            // marker and ends just before the first index of the end marker.
            val spanned = Html.fromHtml(output, Html.FROM_HTML_MODE_LEGACY)
            // Does nothing if the binding is null.
            remoteSalesAgreementDialogFragment.binding?.titleText?.text = spanned
        }

        @JvmStatic
        fun loadAgreement(user: User, remoteSalesAgreementDialogFragment: RemoteSalesAgreementDialogFragment) {
            // The agreement arrives later through the action, which holds the user and the
            // fragment.
            val completion = RemoteSalesAgreementAction(user, remoteSalesAgreementDialogFragment)
            remoteSalesAgreementDialogFragment.viewModel
                .getAgreement(completion::invoke)
            // The click listener is set at once, before the agreement has loaded, with 1, the user
            // and the fragment.
            remoteSalesAgreementDialogFragment.binding?.actionButton?.setOnClickListener(
                ContractClickListener(1, user, remoteSalesAgreementDialogFragment)
            )
        }
    }
}
