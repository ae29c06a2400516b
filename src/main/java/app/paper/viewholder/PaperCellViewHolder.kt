package app.paper.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewCellPaperBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.di.RepositoryModule

/**
 * A paper in the search's result grid, with the favourite mark of its latest issue.
 */
class PaperCellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var meta: PaperMeta? = null
    lateinit var binding: ViewCellPaperBinding
    private var faved = false

    /** The paper this cell shows. */
    val paper: PaperMeta? get() = meta

    /** Whether the paper's latest issue is a favourite. */
    val favorited: Boolean get() = faved

    fun setFavorited(value: Boolean) {
        faved = value
        binding.closeButton.isSelected = value
    }

    /** Shows the stored favourite state of the paper's latest issue. */
    fun bind() {
        val accountRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
        setFavorited(accountRepo.isFaved(meta?.latestIssueId, null))
    }
}
