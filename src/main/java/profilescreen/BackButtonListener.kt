package profilescreen

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment

/**
 * The notification page's back arrow (kind 0): up to the previous screen.
 */
class BackButtonListener(private val fragment: NotificationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
