package app.ui.horoscope

import android.view.View
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment

/**
 * The horoscope detail page's options button: opens the context menu the page registers for its
 * content text.
 */
class OptionsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as HoroscopeDetailFragment
        fragment.binding?.let { fragment.requireActivity().openContextMenu(it.contentText) }
    }
}
