/*
 * Lays survey questions out as cards two per row, sized from recyclerWidth. Tapping a card opens
 * the survey series screen with the tapped question's id and the whole question list. Card size is
 * worked out only when a holder is created, so recyclerWidth should be set before the first
 * layout.
 */
package com.zenmefen.edergi.ui.adapters.recycler.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.survey.SurveyQuestionHolder

class SurveyQuestionAdapter : RecyclerView.Adapter<SurveyQuestionHolder>() {

    var questions : List<SurveyQuestion>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var recyclerWidth: Double = 0.0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyQuestionHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.holder_survey_question, parent, false)
        // Two columns share the width left after 20 dp. Example: recyclerWidth 1000 px with
        // dpToPx(20) giving 60 leaves 470 px per card, so height is 470*170/143 ≈ 558 px, or 279
        // px on a tablet.
        val width = (recyclerWidth - LayoutSpecs.dpToPx(20)) / 2.0
        // Tablets get half the phone height
        val height = if (LayoutSpecs.isTablet) width * 170 / 143 / 2 else width * 170 / 143
        // Inflating with the parent gives the view RecyclerView.LayoutParams, which this cast
        // relies on.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        params.height = height.toInt()
        itemView.layoutParams = params
        val view = SurveyQuestionHolder(itemView)
        view.callback = { index ->
            questions?.let {
                val bundle = Bundle()
                // A question without an id sends an empty string as the target.
                bundle.putString("targetSurveyId", it[index].id ?: "")
                // Requires the list to actually be an ArrayList, since it is cast rather than
                // copied before being put into the bundle.
                bundle.putSerializable("questions", it as ArrayList<SurveyQuestion>)
                HomeActivity.navigate(R.id.push_survey_serie, bundle)
            }
        }
        return view
    }

    override fun onBindViewHolder(holder: SurveyQuestionHolder, position: Int) {
        holder.question = questions?.get(position)
    }

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }
}
