/*
 * Binds newsletters to listen cards, showing each paper's name and a logo found through cached
 * paper metadata. Logo loading goes to ImageLoader with a ready callback and a failure callback,
 * both built around the row's holder.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.ImageLoader
import app.newsletter2.ImageReadyCallback
import app.newsletter2.ListenHolder
import app.ui.misc.HomeActionCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.managers.CacheManager

class NewsletterAdapter : RecyclerView.Adapter<ListenHolder?>() {

    var onNewsletterClick: Function1<Newsletter?, Unit>? = null

    var newsletters: List<Newsletter?>? = null

    override fun getItemCount(): Int {
        if (newsletters == null) {
            return 0
        }
        return newsletters!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_listen_item, parent, false)
        return ListenHolder(view)
    }

    override fun onBindViewHolder(holder: ListenHolder, position: Int) {
        val newsletter: Newsletter? = newsletters?.get(position)
        holder.newsletter = newsletter
        // Every bind resets the index to 0, so a recycled holder never keeps the previous row's
        // value.
        holder.index = 0
        holder.binding.textView.setText(newsletter?.paperName)


        // A null newsletter or an uncached paper leaves logoUrl null, and that null is still
        // passed to ImageLoader.
        val meta: PaperMeta? = CacheManager.getPaperMeta(newsletter?.paperId)
        val logoUrl: String? = meta?.logoUrl
        val imageView: AppCompatImageView = holder.binding.imageView
        val callback = ImageReadyCallback(holder)
        val failure = HomeActionCallback(holder, 3)
        ImageLoader.loadImage(imageView, logoUrl, callback, failure, 2)
        // Captures the position at bind time and is rebuilt on every bind.
        holder.player = NewsletterClickListener(this, position)
    }
}
