package articlesection

import android.view.View
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * The home feed's "more" on the articles row: switches to the articles tab.
 */
class ArticlesMoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        (Emag.foregroundActivity as? HomeActivity)?.selectTertiaryTab()
    }
}
