/*
 * Shows a search screen where typing into the keyword field filters locally stored paper metadata
 * and lists the matches, while an empty field brings back a default area holding category and
 * search-history lists. onCreate must create the binding first, because prepareRecyclers,
 * textWatchers and the callbacks all reach views through it. Every edit, editor action or
 * non-empty history tap ends in search(), which reads the current field text and switches the
 * result list, default container and not-found message. Repository callbacks fill the category and
 * history adapters, and dragging any of the three lists hides the keyboard.
 */
package com.zenmefen.edergi.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.SearchRepository
import com.zenmefen.edergi.databinding.ActivitySearchBinding
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchCategoryAdapter
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchHistoryAdapter
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchPaperAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding
    /**
     * Adapters are built with the activity, so they exist before onCreate attaches them, and
     * search() and the callbacks update these same instances later.
     */
    private val historyAdapter = SearchHistoryAdapter()
    private val categoryAdapter = SearchCategoryAdapter()
    private val paperAdapter = SearchPaperAdapter()

    @Inject lateinit var contentRepo: ContentRepository
    @Inject lateinit var repo: SearchRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(
            ContextCompat.getColor(
                applicationContext,
                R.color.searh_blue
            ),
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )

        prepareRecyclers()
        textWatchers()

        if (LayoutSpecs.isTablet())
            binding.gradientLayout.layoutParams.height = 1100

        // An empty history entry is ignored. Otherwise its text goes into the field, and setText
        // also fires the text watcher that textWatchers() registered earlier.
        historyAdapter.callback = {
            if(it.isNotEmpty()){
                binding.keyword.setText(it)
                search()
            }
        }

        // A null result returns from the lambda early, so the adapter keeps whatever it held
        // before.
        contentRepo.getCategories { categoryAdapter.setCategories(it?:return@getCategories) }
        repo.getHistory { historyAdapter.setRecords(it?:return@getHistory) }

        // All three lists use the same listener shape: the keyboard is hidden only when the user
        // starts dragging, not on fling or settle.
        binding.recycler.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeKeyboard()
                }
            }
        })

        binding.historyRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeKeyboard()
                }
            }
        })

        binding.categoryRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeKeyboard()
                }
            }
        })
    }

    private fun textWatchers() {
        binding.keyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This runs after every edit, deletions included, so clearing the last character
            // brings back the default container.
            override fun afterTextChanged(p0: Editable?) {
                search()
            }
        })

        // Returning true consumes the editor action, so the keyboard's action key only re-runs the
        // search.
        binding.keyword.setOnEditorActionListener { textView, i, keyEvent ->
            search()
            true
        }
    }

    @Suppress("DEPRECATION")
    fun search(){
        // A null or empty text takes the else branch, which hides both the results and the
        // not-found message.
        if (!binding.keyword.text.isNullOrEmpty()) {

            binding.recycler.visibility = View.VISIBLE
            binding.defaultContainer.visibility = View.GONE

            // The `true` argument makes each contains() ignore case, and a null field counts as no
            // match. For example, the keyword "tech" matches a paper named "Tech Weekly" even if
            // its keywords and description are null.
            paperAdapter.papers = contentRepo.getLocalPapersMeta().filter {
                it.name?.contains(binding.keyword.text.toString(),true) == true
                        || it.keywords?.contains(binding.keyword.text.toString(),true) == true
                        || it.description?.contains(binding.keyword.text.toString(),true) == true
            }

            // If papers were null, `isEmpty() == true` would be false, so the not-found message
            // stays hidden.
            if (paperAdapter.papers?.isEmpty() == true) {
                binding.notFoundText.visibility = View.VISIBLE
            }else{
                binding.notFoundText.visibility = View.GONE
            }
        }else{
            binding.notFoundText.visibility = View.GONE
            binding.recycler.visibility = View.GONE
            binding.defaultContainer.visibility = View.VISIBLE
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun cancelClick(view: View){
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun clearHistoryClick(view: View){
        // The repository is cleared first, then the adapter gets an empty list, so the screen
        // matches without reloading history.
        repo.clear()
        historyAdapter.setRecords(ArrayList())
    }

    /**
     * History scrolls horizontally. The category and result lists scroll vertically.
     */
    private fun prepareRecyclers(){

        binding.categoryRecycler.layoutManager =
            LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

        binding.categoryRecycler.adapter = categoryAdapter

        binding.historyRecycler.layoutManager =
            LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.historyRecycler.addItemDecoration(GenericDecoration(0, 6, 0, 0))
        binding.historyRecycler.adapter = historyAdapter


        binding.recycler.layoutManager =
            LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

        binding.recycler.setBackgroundColor(Color.WHITE)
        binding.recycler.addItemDecoration(GenericDecoration(40, 0, 5, 0))
        binding.recycler.adapter = paperAdapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after the status-bar setup in onCreate, and acts on whichever
        // activity Emag holds as foreground. If that is null, it does nothing.
        Emag.foregroundActivity?.toggleLightStatusbar(false)
    }
}
