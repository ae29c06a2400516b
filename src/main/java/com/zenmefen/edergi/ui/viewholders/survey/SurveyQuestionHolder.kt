package com.zenmefen.edergi.ui.viewholders.survey

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.databinding.HolderSurveyQuestionBinding

/**
 * One survey question card: the question, the chosen answer if any, the card in the question's
 * colour; a tap hands the card's position to the callback.
 */
class SurveyQuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderSurveyQuestionBinding.bind(itemView)

    private val defaultCardColor = binding.card.cardBackgroundColor

    var callback: ((Int) -> Unit)? = null

    var question: SurveyQuestion? = null
        set(value) {
            field = value
            binding.text.text = value?.text
            binding.answer.text = value?.getAnswer()?.text ?: ""
            value?.color?.takeIf { it.isNotEmpty() }?.let { binding.card.setCardBackgroundColor(Color.parseColor(it)) }
                ?: binding.card.setCardBackgroundColor(defaultCardColor)
        }

    init {
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) callback?.invoke(adapterPosition)
        }
    }
}
