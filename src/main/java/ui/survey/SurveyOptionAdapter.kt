/*
 * Shows survey answer options in a RecyclerView as buttons, one row per option, each labelled with
 * the option's text. At creation, each holder gets a click listener that wraps the holder and a
 * copy of the adapter's listener.
 */
package ui.survey

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import inflation.ViewInflater
import listeners.OptionListener
import viewholder.OptionClickListener
import viewholder.SurveyOptionViewHolder
import views.ViewSetup

class SurveyOptionAdapter : RecyclerView.Adapter<SurveyOptionViewHolder>() {

    var options: List<SurveyQuestionOption>? = null
    var listener: OptionListener? = null
    var selectedPosition = -1

    override fun getItemCount(): Int {
        // A null options list shows no rows.
        return options?.size ?: 0
    }

    override fun onBindViewHolder(holder: SurveyOptionViewHolder, position: Int) {
        holder.apply {
            val item = options?.get(position)
            option = item
            binding.actionButton.text = item?.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOptionViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.button, parent, false)
        ViewSetup.prepare(view, view)
        return SurveyOptionViewHolder(view).apply {
            this.binding = ButtonBinding.bind(view)
            this.binding.actionButton.setOnClickListener(OptionClickListener(this))
            // The listener is copied when the holder is created, so a listener assigned later
            // reaches only holders created afterwards.
            this.listener = this@SurveyOptionAdapter.listener
        }
    }
}
