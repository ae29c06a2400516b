/*
 * Builds a horizontally scrolling row of issues inside a parent list. Construction binds the view
 * and gives the list a horizontal LinearLayoutManager, a padding decoration and this holder's
 * NewspaperIssueAdapter. It then starts a SuggestedIssuesSync on the IO dispatcher with a
 * SurveyOptionCallback for this holder and wires the action button to a SortToggleListener.
 */
package app.issue.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SurveyOptionCallback
import app.content.adapters.NewspaperIssueAdapter
import app.di.resolveService
import app.grid.decoration.PaddingItemDecoration
import app.ui.binding.RecyclerListBindingBase
import app.library.callbacks.SortToggleListener
import app.sync.SuggestedIssuesSync
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HorizontalIssueListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created with the holder and attached to the list in init, so other code reaches the row's
     * items through this field.
     */
    val adapter = NewspaperIssueAdapter()

    init {

        val binding: RecyclerListBindingBase = RecyclerListBindingBase.bind(itemView)

        binding.itemList.run {
            this.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // 12 dp is converted to pixels for the screen density and passed as the second
            // PaddingItemDecoration argument, with the other three set to zero.
            val padding = LayoutSpecs.dpToPx(12)
            this.addItemDecoration(PaddingItemDecoration(0, padding, 0, 0))

            binding.itemList.adapter = this@HorizontalIssueListViewHolder.adapter
        }

        val contentRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo

        // GlobalScope is not tied to the holder's lifetime, so each holder creation starts one
        // sync that is not cancelled when the view is recycled or detached.
        GlobalScope.launch(
            Dispatchers.IO, block = SuggestedIssuesSync(contentRepo, SurveyOptionCallback(this, 1), null)
        )

        binding.actionButton.setOnClickListener(SortToggleListener(1))
    }
}
