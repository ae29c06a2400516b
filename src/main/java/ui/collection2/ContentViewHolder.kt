/*
 * Sets up a reader panel row. It binds the layout, creates a category picker for the given content
 * type and requests categories for the user's interest codes. It then wires the horizontal picker
 * list, its touch listener and the panel buttons. The nullable function fields are hooks that
 * other classes call when a choice is made; CategorySelectRunnable calls onCategorySelected and
 * SortTypeCallback calls onSortSelected.
 */
package ui.collection2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.di.RepositoryModule
import entrypoints.EntryPointResolver
import app.util.MediaUtils
import app.content2.ContentListUpdater
import app.ui.binding.ReaderPanelBinding
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import app.grid.decoration.PaddingItemDecoration
import reader.SurveyActionListener

class ContentViewHolder(itemView: View, contentType: ContentType) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val binding : ReaderPanelBinding
    val categoryPickerAdapter : CategoryPickerItemAdapter

    /**
     * Adapter position of the last item that ArticleTouchListener scrolled to.
     */
    var lastScroll : Int
    @JvmField
    val contentType : ContentType

    /**
     * Stay null until the owner sets them; callers use safe calls, so an unset hook ignores the
     * choice.
     */
    var onCategorySelected : ((Category?) -> Unit)? = null
    var onSortSelected : ((GenericContentSortType) -> Unit)? = null
    var onPresentationStyleSelected : ((CollectionPresentationStyle) -> Unit)? = null

    init {
        binding = ReaderPanelBinding.bind(itemView)
        this.contentType = contentType
        // categoryPickerAdapter is set before fetchCategories and the adapter assignment, because
        // both use it and ContentListUpdater receives this holder.
        this.categoryPickerAdapter = CategoryPickerItemAdapter(this.contentType)

        // The repository module is resolved twice: the content repository comes from the entry
        // point resolver and the account repository from the app-context lookup.
        val repositoryModuleInterface = EntryPointResolver.resolveService(com.zenmefen.edergi.application.Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
        val contentRepository = repositoryModuleInterface.contentRepo
        val accountRepository = MediaUtils.resolveComponent(RepositoryModule.RepositoryModuleInterface::class.java, com.zenmefen.edergi.application.Emag.AppContextHolder.getAppContext()).accountRepo
        val profile = accountRepository.getInterestCodes()

        // The result goes to a ContentListUpdater bound to this holder and to the same content
        // repository.
        contentRepository.getCategoriesByInterests(profile, ContentListUpdater(1, this, contentRepository)::invoke)

        val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(PaddingItemDecoration(0, 20, 0, 0))
        recyclerView.adapter = categoryPickerAdapter

        val articleTouchListener = ArticleTouchListener(this)
        recyclerView.addOnItemTouchListener(articleTouchListener)

        binding.backButton.setOnClickListener(CloseButtonClickListener(this))
        binding.shareButton.setOnClickListener(SurveyActionListener(this, 1))

        binding.prevButton.setOnClickListener(PrevButtonClickListener())
        binding.nextButton.setOnClickListener(NextButtonClickListener())
        binding.settingsButton.setOnClickListener(SettingsButtonClickListener(this))

        // Set last to -1, which matches no adapter position, so the first touch on any picker item
        // triggers a scroll.
        lastScroll = -1
    }
}
