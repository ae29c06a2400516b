package com.zenmefen.edergi.ui.viewholders.survey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.databinding.HolderSurveyOptionBinding

/**
 * One answer option of a survey question page: its text on a button; a tap hands the option to the
 * callback.
 */
class SurveyOptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderSurveyOptionBinding.bind(itemView)

    var callback: ((SurveyQuestionOption) -> Unit)? = null

    var option: SurveyQuestionOption? = null
        set(value) {
            field = value
            binding.button.text = value?.text
        }

    init {
        binding.button.setOnClickListener { option?.let { callback?.invoke(it) } }
    }
}
