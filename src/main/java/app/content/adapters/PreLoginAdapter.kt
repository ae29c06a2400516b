/*
 * Fills one grid of eight image slots per PreLogin entry: a first and a second image each for
 * horoscope, issue, article and interview. Each slot takes its drawable resource id straight from
 * the entry. Callers assign logins directly, and this class never calls notify, so they must
 * refresh the adapter themselves.
 */
package app.content.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconGridBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.prelogin.PreLogin
import inflation.ViewInflater
import app.content.adapters.PreLoginViewHolder

class PreLoginAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var logins: ArrayList<PreLogin>? = null
    /**
     * A null list counts as empty, so the grid shows no rows until logins is set.
     */
    override fun getItemCount() = logins?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PreLoginViewHolder
        val item = logins?.let { it[position] }
        // A null entry leaves the images untouched, so a reused holder keeps showing the images
        // from its previous entry.
        if (item != null) {
            val binding = holder.binding
            // Each value is used as a drawable resource id, so it must name an existing drawable
            // or setImageResource cannot load it.
            binding.horoscopeImage1.setImageResource(item.firstHoroscopeImage)
            binding.issueImage1.setImageResource(item.firstIssueImage)
            binding.articleImage1.setImageResource(item.firstArticleImage)
            binding.interviewImage1.setImageResource(item.firstInterviewImage)
            binding.horoscopeImage2.setImageResource(item.secondHoroscopeImage)
            binding.issueImage2.setImageResource(item.secondIssueImage)
            binding.articleImage2.setImageResource(item.secondArticleImage)
            binding.interviewImage2.setImageResource(item.secondInterviewImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ViewInflater.inflate(parent, R.layout.issue_item, parent, false)
        val holder = PreLoginViewHolder(itemView)
        // The binding must be stored on the holder here, because onBindViewHolder reads
        // holder.binding to reach the eight image views.
        holder.binding = IconGridBindingBase.bind(itemView)
        return holder
    }
}
