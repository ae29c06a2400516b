/*
 * Shows survey questions as colored cards whose height is derived from screenWidth. Binding puts
 * the question text in the detail view and shows a check-marked title with the chosen answer only
 * when one exists. The card color comes from the question's color or the startup fallback.
 * screenWidth must be set before holders are created, because each row's height is fixed at that
 * point.
 */
package ui.survey

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup2.StartupHelper
import app.ui.binding.CardTitleBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import viewholder.QuestionClickListener
import viewholder.SurveyQuestionViewHolder

class SurveyQuestionAdapter : RecyclerView.Adapter<SurveyQuestionViewHolder>() {

    var questions: List<SurveyQuestion>? = null
    /**
     * Treated as pixels, matching the dpToPx subtraction; it is read only in onCreateViewHolder.
     */
    var screenWidth: Double = 0.0

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }

    override fun onBindViewHolder(holder: SurveyQuestionViewHolder, position: Int) {
        holder.apply {
            val question = questions?.get(position)
            if (question == null) return

            val binding = this.binding
            val detailTextView = binding.detailText
            val cardView = binding.cardView
            val textView = binding.titleText

            detailTextView.text = question.text
            if (question.getAnswer() != null) {
                textView.text = "\u2713 " + (question.getAnswer()?.text ?: "")
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }

            try {
                // If the color string cannot be parsed, parseColor throws and the card falls back
                // to blue.
                val bgColor = Color.parseColor(question.color ?: StartupHelper.colorFallback())
                cardView.setCardBackgroundColor(bgColor)
            } catch (e: Exception) {
                cardView.setCardBackgroundColor(Color.BLUE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyQuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_title_view, parent, false)

        // Set the item height from the screen width,
        // halved once more on a tablet.
        val calculatedWidth = ((screenWidth - LayoutSpecs.dpToPx(20)) / 2)
        // For example, with screenWidth 1100 and dpToPx(20) returning 60, the width is (1100 - 60)
        // / 2 = 520, and the height is 520 * 170 / 143 ≈ 618.2 on a phone or 309.1 on a tablet,
        // which toInt truncates to 618 or 309.
        val calculatedHeight = if (LayoutSpecs.isTablet()) {
            (calculatedWidth * 170) / 143 / 2
        } else {
            (calculatedWidth * 170) / 143
        }

        val params = view.layoutParams as RecyclerView.LayoutParams
        params.height = calculatedHeight.toInt()
        view.layoutParams = params

        return SurveyQuestionViewHolder(view).apply {
            this.binding = CardTitleBindingBase.bind(view)
            this.binding.root.setOnClickListener(QuestionClickListener(this))
            this.listener = SurveyQuestionCallback(this@SurveyQuestionAdapter, 0)
        }
    }

    /** Redraws every row after questions changed. */
    fun refresh() = notifyDataSetChanged()
}
