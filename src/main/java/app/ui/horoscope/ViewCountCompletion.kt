package app.ui.horoscope

import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import databinding.FragmentHoroscopeDetailBinding

/**
 * Shows the stored view count on the horoscope detail page, in the same string the article detail
 * page uses. A missing count shows as 0.
 */
class ViewCountCompletion(
    private val binding: FragmentHoroscopeDetailBinding,
    private val fragment: HoroscopeDetailFragment
) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        binding.viewCount.text = fragment.getString(R.string.view_count, count ?: 0)
    }
}
