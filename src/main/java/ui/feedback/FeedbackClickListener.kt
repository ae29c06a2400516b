/*
 * Handles clicks for two targets chosen by kind: any non-zero kind forwards the click to a
 * PdfView's listener, while kind 0 submits the feedback form of a FeedbackFragment. Submitting
 * checks connectivity first. It then disables the button and validates the email, phone, subject
 * and content fields, showing or hiding each error label, and re-enables the button if any check
 * failed. When all checks pass it locks every input, builds a SendFeedbackRequest and sends it on
 * the IO dispatcher through the repository of the view model held in selectedFeedback. The
 * AuthorizationResultCallback, wrapped in a ResultCallback, receives the outcome.
 */
package ui.feedback

import android.graphics.Color
import android.view.View
import app.startup2.StartupHelper
import callbacks.ResultCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.SuggestionType
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment
import app.home.listeners.AuthorizationResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import reader.PdfView
import validation.InputValidator

class FeedbackClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 0) {
            // target must be a PdfView here, or the cast throws ClassCastException; a null
            // onPdfClickListener makes the click a no-op.
            val pdfView = target as PdfView
            pdfView.onPdfClickListener?.onPdfClick()
            return
        }
        // When offline only a warning snackbar appears, and the button and fields are left as they
        // were.
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
            return
        }
        val feedbackFragment = target as FeedbackFragment
        // With no binding the click does nothing.
        val binding = feedbackFragment.binding ?: return
        // The button stays disabled on success; only the error branch below restores it.
        binding.submitButton.setAlpha(0.1f)
        binding.submitButton.setEnabled(false)
        binding.submitButton.setBackgroundColor(Color.parseColor(StartupHelper.hre()))
        val phoneInput = binding.phoneInput
        val rawPhoneNumber = phoneInput.getRawText()
        // The fixed prefix "905" is joined to the raw digits, and the joined string is both
        // validated and sent; raw "1234567890" becomes "9051234567890".
        val phoneNumber = "905" + rawPhoneNumber
        // hasError gathers all four checks, so every failing field shows its label in one pass
        // instead of stopping at the first.
        var hasError = false
        if (!InputValidator.isNotEmpty(binding.firstInput)) {
            binding.firstInputLabel.setVisibility(View.VISIBLE)
            hasError = true
        } else {
            binding.firstInputLabel.setVisibility(View.GONE)
        }
        if (!InputValidator.isValid(phoneNumber)) {
            binding.phoneLabel.setVisibility(View.VISIBLE)
            hasError = true
        } else {
            binding.phoneLabel.setVisibility(View.GONE)
        }
        // The subject passes only when the dropdown text equals StartupHelper.erc() or
        // StartupHelper.ngf(); any other text, empty included, shows dropdownLabel.
        if (binding.countryDropdown.getText().toString().contentEquals(StartupHelper.erc())) {
            binding.dropdownLabel.setVisibility(View.GONE)
        } else {
            if (!binding.countryDropdown.getText().toString().contentEquals(StartupHelper.ngf())) {
                binding.dropdownLabel.setVisibility(View.VISIBLE)
                hasError = true
            } else {
                binding.dropdownLabel.setVisibility(View.GONE)
            }
        }
        // This check only shows its label; hiding it again is left to ContentErrorWatcher.
        if ((binding.secondInput.getText())?.length ?: 0 < 3) {
            binding.secondInputLabel.setVisibility(View.VISIBLE)
            hasError = true
        }
        if (hasError) {
            // On failure the button returns to full opacity, enabled, with the colour from
            // StartupHelper.frk().
            binding.submitButton.setAlpha(1.0f)
            binding.submitButton.setEnabled(true)
            binding.submitButton.setBackgroundColor(Color.parseColor(StartupHelper.frk()))
        } else {
            // All four inputs and the button stay disabled at 0.8 alpha, and nothing in this
            // method re-enables them.
            binding.firstInput.setAlpha(0.8f)
            binding.firstInput.setEnabled(false)
            binding.phoneInput.setAlpha(0.8f)
            binding.phoneInput.setEnabled(false)
            binding.countryDropdown.setAlpha(0.8f)
            binding.countryDropdown.setEnabled(false)
            binding.secondInput.setAlpha(0.8f)
            binding.secondInput.setEnabled(false)
            binding.submitButton.setAlpha(0.8f)
            binding.submitButton.setEnabled(false)
            val feedbackViewModel = feedbackFragment.selectedFeedback.value
            val email = binding.firstInput.getText().toString()
            val formText = feedbackFragment.binding?.countryDropdown?.getText()
            val suggestionType: SuggestionType =
                if (formText.toString().contentEquals(StartupHelper.ngf())) SuggestionType.Complaint else SuggestionType.Suggestion
            // Reads through the fragment's binding again and falls back to an empty string if it
            // is now null.
            val content = feedbackFragment.binding?.secondInput?.getText()?.toString() ?: ""
            val completion = AuthorizationResultCallback(1, binding, feedbackFragment)
            val sendFeedbackRequest = SendFeedbackRequest(
                email,
                phoneNumber,
                suggestionType.value,
                content,
                0
            )
            val resultCallback = ResultCallback(completion, 1)
            val repository = feedbackViewModel.repository
            // The request is sent in the background; the callback reports the result
            GlobalScope.launch(Dispatchers.IO) {
                repository.sendFeedback(sendFeedbackRequest, resultCallback)
            }
        }
    }
}
