/*
 * Lists paper search results and colours the first case-insensitive match of the current query
 * inside each paper name. The caller sets papers and query. A null papers list counts as empty,
 * but query must be non-null by the time any row is bound. Each row is created once with a title
 * binding and a purchase-search click listener that holds the row's holder. Each bind stores the
 * PaperMeta on that holder.
 */
package app.adapter2

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PurchaseSearchClickListener
import androidx.core.content.ContextCompat
import app.transport.ViewInflater
import app.ui.binding.TitleBinding
import app.validation.ViewValidator
import app.viewholders.PaperViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import java.util.Locale

class PaperSearchAdapter : RecyclerView.Adapter<PaperViewHolder>() {
    var papers: ArrayList<PaperMeta>? = null
    var query: String? = null

    override fun getItemCount(): Int {
        papers?.size?.let {
            return it
        }
        return 0
    }

    override fun onBindViewHolder(holder: PaperViewHolder, position: Int) {
        holder.paperMeta = papers?.get(position)
        val meta = papers?.get(position)
        val name = meta?.name ?: ""
        val currentQuery = this.query!!
        val locale = Locale.ROOT
        val lowerCase = currentQuery.lowercase(locale)
        // Highlight the first occurrence of the query in the paper name.
        val matchIndex = name.lowercase(locale).indexOf(lowerCase)
        val spannableString = SpannableString(name)
        // The end check keeps setSpan inside the text in case lowercasing changed the length. For
        // example, the name "Daily News" with the query "news" gives index 6 and a span of 6..10,
        // within length 10. An empty query matches at 0 and sets an empty span.
        if (matchIndex != -1 && currentQuery.length + matchIndex <= name.length) {
            val color = ContextCompat.getColor(Emag.Companion.getContext(), R.color.baslik_pembe)
            spannableString.setSpan(ForegroundColorSpan(color), matchIndex, currentQuery.length + matchIndex, 33)
        }
        holder.binding.titleView.setText(spannableString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.uid_view_generic_title, parent, false)
        ViewValidator.validate(view, view)
        val holder = PaperViewHolder(view)
        // Binds the inflated view to its generated data binding.
        val binding = TitleBinding.bind(view)
        holder.binding = binding
        binding.root.setOnClickListener(PurchaseSearchClickListener(holder, 1))
        return holder
    }
}
