/*
 * Binds a horoscope interpretation into a grid cell: a date-range line, a plain-text summary, a
 * view count and, once the repository's horoscope list arrives, the owning horoscope's name and a
 * thumbnail. The horoscopeInterpretation setter drives all of this. It also caches the horoscope
 * list, which the click handler reads later. A tap serialises the interpretation and its matching
 * horoscope into a Bundle and navigates to push_horoscope_detail.
 */
package com.zenmefen.edergi.ui.viewholders.horoscope

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval
import com.zenmefen.edergi.databinding.HolderHoroscopeGridItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints

class HoroscopeGridItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var horoscopeInterpretation: HoroscopeInterpretation? = null
        set(value) {
            field = value
            val date = value?.dateRangeStart
            // The date line is hidden unless both range ends exist. Monthly and None intervals
            // show only the start month and year. Every other interval shows the start and the end
            // joined by a hyphen, with the year shown only on the end.
            if (value == null || date == null || value.dateRangeEnd == null) {
                binding.contentDateInterval.visibility = View.GONE
            } else {
                binding.contentDateInterval.visibility = View.VISIBLE
                binding.contentDateInterval.text = if (value.interval != HoroscopeInterpretationInterval.Monthly && value.interval != HoroscopeInterpretationInterval.None)
                    "${value.dateRangeStart?.format("d MMMM")}-${value.dateRangeEnd?.format("d MMMM yyyy")}"
                else
                    value.dateRangeStart?.format("MMMM yyyy")
            }

            // Paragraph tags and tabs are stripped before the HTML is flattened to plain text
            val text = value?.content?.replace("<p>|</p>|\\t".toRegex(), "") ?: ""
            binding.summary.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

            val repository = EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            ).contentRepo

            // The count is read synchronously by interpretation id, and a null count is shown as
            // 0.
            val count = repository.getHoroscopeInterpretationViewCount(value?.id)
            binding.viewCount.text = (count ?: 0).toString()

            // The callback may arrive after the holder has been rebound to another interpretation.
            // A reference check therefore drops the result unless the same object is still bound,
            // so stale names and images never overwrite newer ones.
            repository.getHoroscopes { horoscopes ->
                if (horoscopeInterpretation !== value) return@getHoroscopes
                this.horoscopes = horoscopes
                with(binding) {
                    name.text = horoscopes?.find {
                        it.id == horoscopeInterpretation?.horoscopeId
                    }?.name

                    // The interpretation's own image takes priority. When that image is null or
                    // empty, the matching horoscope's interpretationDefaultImage is loaded
                    // instead. Both paths load at 450 times GRID_RESOLUTION_FACTOR with the
                    // vertical placeholder.
                    if (!value?.image.isNullOrEmpty()) {
                        thumbnail.loadResized(
                            value?.image,
                            450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                            R.drawable.placeholder_vertical_light
                        )
                    } else {
                        thumbnail.loadResized(
                            horoscopes?.find {
                                it.id == horoscopeInterpretation?.horoscopeId
                            }?.interpretationDefaultImage,
                            450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                            R.drawable.placeholder_vertical_light
                        )
                    }
                }
            }
        }

    /**
     * This is declared after the property, which works because the property's null initialiser
     * never runs the setter that uses binding.
     */
    private val binding = HolderHoroscopeGridItemBinding.bind(itemView)
    /**
     * This stays null until the first getHoroscopes callback, so a tap before then serialises a
     * null horoscope.
     */
    private var horoscopes: List<Horoscope>? = null

    init {
        binding.root.setOnClickListener {
            // Taps do nothing while no interpretation is bound.
            horoscopeInterpretation?.let {
                Bundle().apply {
                    putSerializable("horoscopeInterpretation", it)
                    putSerializable(
                        "horoscope",
                        horoscopes?.find { horoscope -> horoscope.id == it.horoscopeId },
                    )
                }.let { bundle ->
                    HomeActivity.navigate(R.id.push_horoscope_detail, bundle)
                }
            }
        }
    }
}
