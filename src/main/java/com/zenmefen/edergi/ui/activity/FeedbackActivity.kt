/*
 * Runs a feedback form with an email field, a two-choice type dropdown and a message field, checks
 * them, and sends them through FeedbackRepository. onCreate builds the layout and adds text
 * watchers that hide each error hint once the input looks acceptable. attemptSend shows hints for
 * bad fields, disables the inputs and sends the request. The dropdown's shown labels are the only
 * record of the choice: prepareSpinner, the watcher, getType, the validation and the reply dialogs
 * all compare against the same two literal strings, so renaming one means renaming all.
 */
package com.zenmefen.edergi.ui.activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.SuggestionType
import com.zenmefen.edergi.data.model.request.feedback.SendSuggestionRequest
import com.zenmefen.edergi.data.repository.FeedbackRepository
import com.zenmefen.edergi.databinding.ActivityFeedbackBinding
import com.zenmefen.edergi.extensions.validateEmail
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackActivity : BaseActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: ActivityFeedbackBinding

    /**
     * Filled in by Hilt during super.onCreate, so it is ready before attemptSend can be reached.
     */
    @Inject
    lateinit var repo: FeedbackRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
        setupKeyboardHiders(binding.root)

        if (LayoutSpecs.isTablet()) { // Tablet kullanımlarında button görünümü için
            val buttonParams = binding.sendButton.layoutParams as ViewGroup.MarginLayoutParams
            // These margins are raw pixels, not dp, so their on-screen width depends on screen
            // density.
            buttonParams.setMargins(100, 0, 100, 0)
            binding.sendButton.layoutParams = buttonParams
        }

        // Tapping the surrounding input layout passes the click to the dropdown field, so the
        // whole area opens the list.
        binding.tilTypeSpinner.setOnClickListener { binding.typeSpinner.performClick() }

        prepareSpinner()

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This watcher only hides the hint and never shows it again; hints are shown again
                // only by attemptSend.
                if (!binding.email.text.isNullOrEmpty()) binding.emailHint.visibility = View.GONE
            }
        })

        binding.typeSpinner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text: String = binding.typeSpinner.getText().toString()

                // Either known label hides the hint; any other text leaves the hint as it was.
                if (text == "Öneri") {
                    binding.tilTypeSpinnerHint.visibility = View.GONE
                }

                if (text == "Şikayet") {
                    binding.tilTypeSpinnerHint.visibility = View.GONE
                }
            }
        })

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = binding.message.text?.toString()?.length ?: 0

                // The hint hides once the length reaches 2, but attemptSend needs at least 3, so a
                // two-letter message such as "ab" hides the hint and then shows it again on send.
                if (length > 1) binding.messageHint.visibility = View.GONE
            }
        })
    }

    /**
     * Any text other than "Şikayet", empty text included, maps to Suggestion; attemptSend calls
     * this only after the text has matched one of the two labels.
     */
    fun getType(): SuggestionType {
        val type: String = binding.typeSpinner.getText().toString()

        if (type == "Şikayet") return SuggestionType.Complaint

        return SuggestionType.Suggestion
    }

    fun closeClick(view: View) {
        finish()
    }

    fun sendClick(view: View) {
        attemptSend()
    }

    fun attemptSend() {
        var validated = true

        // Email
        if (!binding.email.validateEmail()) {
            binding.emailHint.visibility = View.VISIBLE
            binding.emailHint.text = "Geçersiz e-posta"
            validated = false
        } else binding.emailHint.visibility = View.GONE

        // Type spinner
        if (binding.typeSpinner.getText().toString() != "Öneri" &&
            binding.typeSpinner.getText().toString() != "Şikayet") {
            binding.tilTypeSpinnerHint.visibility = View.VISIBLE
            binding.tilTypeSpinnerHint.text = "Lütfen şikayet veya öneri seçimi yapın"
            validated = false
        } else binding.tilTypeSpinnerHint.visibility = View.GONE

        // Message Text
        val length = binding.message.text?.toString()?.length ?: 0
        // This returns at once, before validated is checked. The email and type hints have already
        // been set, so all three errors can show together.
        if (length < 3) {
            binding.messageHint.visibility = View.VISIBLE
            binding.messageHint.text = "Lütfen mesaj içeriğini girin."
            return
        }

        if (!validated) return

        // API CALL -------------------------------
        disableViews(*arrayOf(binding.email, binding.typeSpinner, binding.message, binding.sendButton))

        // The trailing lambda runs when the repository answers and turns back on the views
        // disabled above. It does this on every path it is given, so the form never stays locked.
        repo.sendSuggestion(
            SendSuggestionRequest(
                binding.email.text.toString(),
                getType().value,
                binding.message.text.toString(),
                0
            )
        ) {
            // Callback
            enableDisabledViews()

            // The dialog is chosen by reading the dropdown text again. Validation limited that
            // text to the two labels, so exactly one dialog shows, and its button closes the
            // activity.
            if (binding.typeSpinner.text.toString() == "Öneri") {
                AlertDialog.Builder(this)
                    .setTitle("Öneriniz için teşekür ederiz. Değerlendirmeye aldık.")
                    .setNeutralButton("Tamam") { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }.show()
            }

            if (binding.typeSpinner.text.toString() == "Şikayet") {
                AlertDialog.Builder(this)
                    .setTitle("Şikayetiniz ile en hızlı şekilde ilgileneceğiz.")
                    .setNeutralButton("Tamam") { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }.show()
            }
        }
    }

    private fun prepareSpinner() {
        // These labels must match exactly the literals compared in the watcher, getType,
        // attemptSend and the dialogs.
        val strings = arrayListOf("Öneri", "Şikayet")

        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            this@FeedbackActivity, R.layout.spinner_item, strings
        ) {
            // Forces black text on the field's selected-item view, whatever colour spinner_item
            // sets.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val tv = view as TextView
                tv.setTextColor(Color.BLACK)
                return view
            }

            // Applies the same black text to each row of the open dropdown list.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                tv.setTextColor(Color.BLACK)
                return view
            }
        }

        binding.typeSpinner.setAdapter(adapter)
    }
}
