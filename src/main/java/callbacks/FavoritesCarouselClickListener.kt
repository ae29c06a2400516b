package callbacks

import app.crypto.BundleStore
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import android.view.View

/**
 * The favourites page's carousel button: only a real change of style is applied and saved (false
 * stands for the carousel), as the grid button does for the grid.
 */
class FavoritesCarouselClickListener(private val fragment: FavoritesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.presentationStyle != CollectionPresentationStyle.Carousel) {
            fragment.presentationStyle = CollectionPresentationStyle.Carousel
            BundleStore.holder.store().editor.putBoolean(app.startup2.StartupHelper.eqr(), false)
        }
    }
}
