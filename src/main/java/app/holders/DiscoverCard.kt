package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThumbnailInfoBinding
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage

/**
 * One discover page card; a tap opens the page it shows.
 */
class DiscoverCard(view: View) : RecyclerView.ViewHolder(view) {
    var useScreenWidth: Boolean = true
    @JvmField
    var discoverPage: DiscoverPage? = null
    var binding: ThumbnailInfoBinding? = null
}
