/*
 * A view that presents one survey question: its text, its options in a two-column grid, and a skip
 * button. Assigning question pushes the options to the adapter and sets the text and background
 * colour. Option taps and skip presses are forwarded to selectCallback and skipCallback, which are
 * read only when an event fires, so the owner may set them at any time.
 */
package com.zenmefen.edergi.ui.page

import com.zenmefen.edergi.ui.adapters.recycler.survey.setCallback
import com.zenmefen.edergi.ui.adapters.recycler.survey.setOptions
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.databinding.PageSurveyQuestionBinding
import com.zenmefen.edergi.ui.adapters.recycler.survey.SurveyOptionAdapter

class SurveyQuestionPage(context: Context) : RelativeLayout(context) {
    private var adapter: SurveyOptionAdapter
    var binding: PageSurveyQuestionBinding
    var question : SurveyQuestion? = null
        set(value) {
            field = value
            // A null question passes null options to the adapter and clears the text.
            adapter.setOptions(question?.surveyQuestionOptions)
            binding.text.text = question?.text
            val color = question?.color
            // A null or empty colour falls back to the fixed default, but a non-empty string that
            // Color.parseColor cannot parse throws IllegalArgumentException.
            if(color != null && color.isNotEmpty())binding.container.setBackgroundColor(Color.parseColor(color))
            else binding.container.setBackgroundColor(Color.parseColor("#006095"))
        }
    var selectCallback : ((SurveyQuestionOption)->Unit)? = null
    var skipCallback : ((Boolean)->Unit)? = null

    init {
        binding = PageSurveyQuestionBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = SurveyOptionAdapter()
        binding.recycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter

        // The lambda reads selectCallback on every tap, so replacing selectCallback later takes
        // effect without registering again.
        adapter.setCallback {
            selectCallback?.invoke(it)
        }

        binding.skipButton.let {
            it.setOnClickListener {
                // The skip callback always receives true.
                skipCallback?.invoke(true)
            }
        }
    }
}
