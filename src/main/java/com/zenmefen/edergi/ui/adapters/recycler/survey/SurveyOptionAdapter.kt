/*
 * Shows the options of one survey question as rows; each holder is handed the adapter's callback
 * when created and its option when bound. When options is null, the list shows no rows.
 */
package com.zenmefen.edergi.ui.adapters.recycler.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.ui.viewholders.survey.SurveyOptionHolder

class SurveyOptionAdapter : RecyclerView.Adapter<SurveyOptionHolder>() {

    // region Properties
    var callback: ((SurveyQuestionOption) -> Unit)? = null
    var options: List<SurveyQuestionOption>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    // endregion

    // region Lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOptionHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_survey_option, parent, false)
            .run { SurveyOptionHolder(this).also {
                // The callback is copied into the holder at creation, so assigning a new callback
                // afterwards only reaches holders created later.
                it.callback = callback
            } }
    }

    override fun onBindViewHolder(holder: SurveyOptionHolder, position: Int) {
        // Non-null here whenever itemCount is above zero, since both read the same list.
        holder.option = options?.get(position)
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }
    // endregion
}
