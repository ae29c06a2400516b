package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageItemBinding
import com.zenmefen.edergi.data.model.enums.ContentType

/** A row of a sort menu: the option's name, its radio icon and the divider below it. */
open class SortItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ImageItemBinding
}

/** A row of the article and interview sort menu, which keeps the content type it was made for. */
class ContentViewHolder(view: View) : SortItemViewHolder(view) {
    var contentType: ContentType? = null
}

/** The sort menus' rows under the names each menu's adapter uses. */
typealias BookmarkViewHolder = SortItemViewHolder
typealias HoroscopeViewHolder = SortItemViewHolder
typealias IssueFavoriteViewHolder = SortItemViewHolder
typealias LibraryViewHolder = SortItemViewHolder
typealias MagazineViewHolder = SortItemViewHolder
typealias PushObjectViewHolder = SortItemViewHolder
typealias ScreenshotViewHolder = SortItemViewHolder
