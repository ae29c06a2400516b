/*
 * Builds a feedback form with four text inputs and dropdown, each given its own text watcher, plus
 * back and submit buttons. onCreateView inflates the form, fills the dropdown with two entries
 * from StartupHelper and passes the same binding to every watcher and click listener. Each
 * onResume focuses the phone input and asks for the soft keyboard. onDestroy runs the base
 * teardown before calling onFragmentDestroyed.
 */
package com.zenmefen.edergi.ui.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.ui.binding.FormBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import settingsui.BackClickListener
import ui.feedback.BlackTextArrayAdapter
import ui.feedback.ContentErrorWatcher
import ui.feedback.EmailErrorWatcher
import ui.feedback.FeedbackClickListener
import ui.feedback.FeedbackViewModelProvider
import settingsui.FeedbackFragmentBase
import ui.feedback.PhoneErrorWatcher
import settingsui.PhoneLayoutClickListener
import ui.feedback.SubjectErrorWatcher

 class FeedbackFragment : FeedbackFragmentBase() {
     var binding: FormBindingBase? = null

    /**
     * Plain assignment of lazy() makes this a Lazy object, not the delegated value, so the
     * initializer runs only when value is first read.
     */
    val selectedFeedback = lazy(FeedbackViewModelProvider(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)

        binding?.let { b ->
            val margin = LayoutSpecs.isTablet()

            val submitButton = b.submitButton
            // The 100 side margins are raw pixels, not dp-converted as on the reader screens.
            if (margin) {
                val params = b.submitButton.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(100, 0, 100, 0)
                submitButton.layoutParams = params
            }
            b.phoneLayout.setOnClickListener(PhoneLayoutClickListener(b))
            // The dropdown offers exactly these two entries.
            val items = arrayListOf(app.startup2.StartupHelper.erc(), app.startup2.StartupHelper.ngf())
            val adapter = BlackTextArrayAdapter(
                requireActivity(),
                R.layout.searchview,
                items
            )

            // Same view as b.countryDropdown, reached again through the nullable field.
            binding?.countryDropdown?.setAdapter(adapter)
            b.firstInput.addTextChangedListener(EmailErrorWatcher(b))
            b.phoneInput.addTextChangedListener(PhoneErrorWatcher(b))
            b.countryDropdown.addTextChangedListener(SubjectErrorWatcher(b))
            b.secondInput.addTextChangedListener(ContentErrorWatcher(b))

            b.backButton.setOnClickListener(BackClickListener())
            submitButton.setOnClickListener(FeedbackClickListener(this, 0))
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the form refocuses the phone input and
        // reopens the keyboard.
        binding?.phoneInput?.requestFocus()
        // The non-null assertion throws if the service lookup returns null.
        val inputMethodManager: InputMethodManager = requireActivity().getSystemService(InputMethodManager::class.java)!!
        inputMethodManager.showSoftInput(binding?.phoneInput, 0)

    }

    override fun onDestroy() {
        super.onDestroy()
        onFragmentDestroyed()
    }
}
