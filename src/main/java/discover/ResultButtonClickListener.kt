package discover

import android.view.View
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment

/**
 * The tarot wheel's result button (kind 0): opens the drawn card, as a tap on the card does.
 */
class ResultButtonClickListener(private val fragment: MysteriousCardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.consumeMysteryCard()
    }
}
