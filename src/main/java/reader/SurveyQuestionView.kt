/*
 * Shows a question and mirrors the adapter's selectedPosition, with -1 meaning none, in the action
 * button's selected state through onOptionSelected and onOptionUnselected. binding must be set
 * before setQuestion, because reading an unset lateinit throws; the callbacks are only read when
 * the button is clicked.
 */
package reader

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import app.ui.binding.RecyclerButtonBaseBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import ui.survey.SurveyOptionAdapter

/**
 * One survey question page: the question's text over its options. The action button sends the
 * selected option, or skips the question while none is selected.
 */
class SurveyQuestionView(context: Context) : RelativeLayout(context) {
    lateinit var binding: RecyclerButtonBaseBinding
    var adapter: SurveyOptionAdapter? = null
    var question: SurveyQuestion? = null
        private set
    private var skipCallback: ((String?) -> Unit)? = null
    private var selectCallback: ((String?, SurveyQuestionOption) -> Unit)? = null

    fun setSkipCallback(callback: (String?) -> Unit) {
        skipCallback = callback
    }

    fun setSelectCallback(callback: (String?, SurveyQuestionOption) -> Unit) {
        selectCallback = callback
    }

    /** Shows the question; an option answered before starts selected. */
    fun setQuestion(question: SurveyQuestion?) {
        this.question = question
        binding.messageText.text = question?.text
        val color = question?.color
        // A null, empty or unparseable color leaves the title background as it was, since
        // parseColor throws IllegalArgumentException on bad input.
        if (!color.isNullOrEmpty()) {
            try {
                binding.titleLayout.setBackgroundColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
            }
        }
        val options = question?.surveyQuestionOptions
        adapter?.options = options
        // The id check keeps an option without an id from matching a null answeredOptionId; no
        // match or no options gives -1. For options with ids a, b and c and the answer b, the
        // position is 1.
        adapter?.selectedPosition = options?.indexOfFirst { it.id != null && it.id == question?.answeredOptionId } ?: -1
        adapter?.notifyDataSetChanged()
        if (adapter?.selectedPosition == -1) onOptionUnselected() else onOptionSelected(adapter?.selectedPosition ?: -1)
    }

    fun onOptionSelected(position: Int) {
        binding.actionButton.isSelected = position != -1
    }

    fun onOptionUnselected() {
        binding.actionButton.isSelected = false
    }

    fun onActionButtonClicked() {
        val position = adapter?.selectedPosition ?: -1
        // getOrNull turns -1, or a position past the end of the list, into null, so the click
        // skips the question instead of throwing.
        val option = adapter?.options?.getOrNull(position)
        if (option != null) {
            selectCallback?.invoke(question?.id, option)
        } else {
            skipCallback?.invoke(question?.id)
        }
    }
}
