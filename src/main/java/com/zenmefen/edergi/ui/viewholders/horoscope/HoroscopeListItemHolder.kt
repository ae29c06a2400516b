/*
 * Binds one horoscope interpretation row; assigning horoscopeInterpretation fills the date range,
 * summary and view count at once. It then fetches the horoscopes asynchronously to show the parent
 * name and choose a thumbnail. That fetch also caches the list that the click handler uses to send
 * both the interpretation and its horoscope to the detail screen. A click before the fetch returns
 * sends a null horoscope.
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
import com.zenmefen.edergi.databinding.HolderHoroscopeListItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints

class HoroscopeListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderHoroscopeListItemBinding.bind(itemView)
    private var horoscopes: List<Horoscope>? = null
    var horoscopeInterpretation: HoroscopeInterpretation? = null
        set(value) {
            field = value
            // A date line appears only when both ends exist. Monthly and None intervals show the
            // start's month and year alone; other intervals show "d MMMM-d MMMM yyyy", so only the
            // end carries the year.
            if (value?.dateRangeStart != null && value.dateRangeEnd != null) {
                binding.contentDateInterval.visibility = View.VISIBLE
                binding.contentDateInterval.text =
                    if (value.interval == HoroscopeInterpretationInterval.Monthly || value.interval == HoroscopeInterpretationInterval.None ) {
                        value.dateRangeStart?.format("MMMM yyyy")
                    } else {
                        value.dateRangeStart?.format("d MMMM") + "-" + value.dateRangeEnd?.format(
                            "d MMMM yyyy"
                        )

                    }
            } else {
                binding.contentDateInterval.visibility = View.GONE
            }

            // Paragraph tags and tabs are stripped before parsing, then the HTML is flattened to
            // plain text; null content yields an empty summary.
            binding.summary.text = Html.fromHtml((value?.content ?: "").replace("<p>|</p>|\t".toRegex(), ""), 0).toString()

            val contentRepository = EntryPoints
                .get(
                    Emag.context,
                    RepositoryModule.RepositoryModuleInterface::class.java
                )
                .contentRepo

            // The view count is read synchronously; a null count is shown as "0".
            binding.viewCount.text = (contentRepository.getHoroscopeInterpretationViewCount(value?.id) ?: 0).toString()

            // The holder may be rebound before this callback fires, so the identity check drops
            // results that belong to an earlier interpretation.
            contentRepository.getHoroscopes { horoscopes ->
                if (horoscopeInterpretation !== value) return@getHoroscopes
                this.horoscopes = horoscopes
                val horoscope =
                    horoscopes?.firstOrNull { it.id == horoscopeInterpretation?.horoscopeId }
                binding.name.text = horoscope?.name


                // The interpretation's own image wins; a null or empty one falls back to the
                // horoscope's default image, both loaded at GRID_RESOLUTION_FACTOR * 450.
                val contentImage = value?.image
                if (!contentImage.isNullOrEmpty())
                    binding.thumbnail.loadResized(
                        contentImage,
                        ConfigurationManager.GRID_RESOLUTION_FACTOR * 450,
                        R.drawable.placeholder_horizontal_light
                    )
                else
                    binding.thumbnail.loadResized(
                        horoscope?.interpretationDefaultImage,
                        ConfigurationManager.GRID_RESOLUTION_FACTOR * 450,
                        R.drawable.placeholder_horizontal_light
                    )
            }
        }

    init {
        binding.root.setOnClickListener {
            // Tapping an unbound row does nothing; otherwise the horoscope is looked up in the
            // cached list, which may still be null.
            horoscopeInterpretation?.let { interpretation ->
                val bundle = Bundle()
                bundle.putSerializable("horoscopeInterpretation", interpretation)
                val horoscope = horoscopes?.firstOrNull { it.id == interpretation.horoscopeId }
                bundle.putSerializable("horoscope", horoscope)
                HomeActivity.navigate(
                    R.id.push_horoscope_detail,
                    bundle
                )
            }
        }
    }

}
