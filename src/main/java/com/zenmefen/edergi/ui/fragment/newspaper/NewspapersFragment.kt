/*
 * Lists newspapers either as a scaling carousel or as a grid, with one shared PaperAdapter that is
 * attached to whichever view is active. The binding is inflated only once per fragment instance
 * and reused, so view setup and the papers observer, which is tied to the fragment itself, are not
 * repeated. setPresentationStyle swaps visibility, adapter and button tints, then stores the
 * chosen style in InstallContext. showPapers puts a placeholder paper ahead of the loaded ones. On
 * resume, a timestamp in shared preferences older than 30 minutes triggers refreshPapers and is
 * rewritten.
 */
package com.zenmefen.edergi.ui.fragment.newspaper

import app.ui.callbacks.ArticlesCallback
import app.ui.callbacks.NewspapersCallback
import ui.collection.PaperAdapter
import app.ui.binding.CarouselBindingBase2
import app.callback.DateFormatter
import app.grid.decoration.GridSpacingDecoration
import app.newspaper.headlines.GridStyleClickListener
import app.newspaper.headlines.HeadlinesScrollListener
import app.newspaper.headlines.HomeAction2ClickListener
import app.newspaper.headlines.HomeActionClickListener
import app.newspaper.headlines.NewspapersFragmentBase
import app.newspaper.headlines.StyleOrDownloadClickListener
import app.helpers.ActivityUtils
import app.helpers.ViewTreeRefresher
import providers.PaperViewModelLazy
import refresh.SafeFrame
import app.zentabex.MultiActionRunnable
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import viewmodel.NewPapersCompletion
import com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewspapersFragment : NewspapersFragmentBase(){

    /**
     * Kept across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same root.
     */
    @JvmField
    var binding: CarouselBindingBase2? = null
    /**
     * Shared by the carousel and the grid; after setPresentationStyle runs with a binding, only
     * the active view holds it.
     */
    @JvmField
    val adapter: PaperAdapter = PaperAdapter()

    private val viewModel: NewspapersViewModel by lazy(PaperViewModelLazy(this, 1))

    @JvmField
    var firstLoad = true

    /**
     * Grid only until onCreate applies the stored or configured style.
     */
    @JvmField var presentationStyle = CollectionPresentationStyle.Grid

    /**
     * The delayed runnable fires 4000 ms later on the main looper whether or not the request has
     * completed.
     */
    fun refreshPapers(){
        viewModel.paperRepository.getNewPapers(NewPapersCompletion(ArticlesCallback(this, 1), viewModel))

        Handler(Looper.getMainLooper()).postDelayed(MultiActionRunnable(this, 1), 4000)
    }

    /**
     * A null resource or null data leaves the adapter unchanged; otherwise Paper.dummy takes index
     * 0, so 4 papers become 5 items.
     */
    fun showPapers(papers: Resource<List<Paper>>?) {
        papers?.data?.let {
            val list = mutableListOf<Paper>()
            list.add(Paper.dummy)
            list.addAll(it)

            this.adapter.setPapers(list)
        }
    }

    /**
     * The field is always set, but views, adapter and the stored preference change only when a
     * binding exists.
     */
    fun setPresentationStyle(value: CollectionPresentationStyle) {
        this.presentationStyle = value

        binding?.let { binding ->
            val css = CollectionPresentationStyle.Carousel

            val paperAdapter = this.adapter

            val nextButton = binding.nextButton
            val previousButton = binding.previousButton

            val carousel = binding.carousel
            val recyclerView = binding.itemList

            // In carousel mode the grid is hidden and loses the adapter, and the previous button
            // is purple while the next is white; grid mode reverses all three.
            if (value == css) {
                recyclerView.visibility = View.GONE
                carousel.visibility = View.VISIBLE

                recyclerView.adapter = null
                carousel.adapter = paperAdapter

                previousButton.setImageTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.purple
                        )
                    )
                )
                nextButton.setImageTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Emag.appContext,
                        R.color.colorWhite)));
            }
            else {
                carousel.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE

                carousel.adapter = null
                recyclerView.adapter = paperAdapter

                nextButton.setImageTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Emag.appContext,
                        R.color.purple)))
                previousButton.setImageTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Emag.appContext,
                    R.color.colorWhite)))
            }

            // The adapter is told the style, recomputes its image size and redraws every item.
            paperAdapter.presentationStyle = presentationStyle
            paperAdapter.updateImageSize()
            paperAdapter.notifyDataSetChanged()

            // Read first by onCreate and onCreateView, so the choice outlasts this fragment.
            InstallContext.preferredNewspapersDesign = this.presentationStyle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is chosen in this order: stored preference, then the configuration's
        // newsPageDesign, then Carousel; on a first creation the binding is still null, so only
        // the field changes.
        setPresentationStyle(InstallContext.preferredNewspapersDesign ?: viewModel.resourceRepo.getConfiguration()?.newsPageDesign ?: CollectionPresentationStyle.Carousel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if(binding == null){
            binding = CarouselBindingBase2.inflate(inflater, container, false)

            binding?.let { binding ->
                binding.carousel.adapter = this.adapter
                this.adapter.paperType = PaperType.Newspaper
                this.adapter.updateImageSize()

                // Items are scaled around their center, from 0.6 when away from the middle up to
                // the max scale when centered.
                val itemTransformer = ScaleTransformer.Builder()
                    .setPivotX(Pivot.X.CENTER).setPivotY(Pivot.Y.CENTER)
                    .setMinScale(0.6f)
                    .setMaxScale(0.6f + 0.39999998f).build()

                binding.carousel.setItemTransformer(itemTransformer)
                binding.carousel.setSlideOnFling(true)

                // Tablets get 3 columns spaced 10 dp apart; phones get 2 columns spaced 20 dp
                // apart.
                if(LayoutSpecs.isTablet()){
                    val count = 3;
                    binding.itemList.layoutManager = GridLayoutManager(context, count)
                    binding.itemList.addItemDecoration(GridSpacingDecoration(count,LayoutSpecs.dpToPx(10)))
                }
                else{
                    val count = 2;
                    binding.itemList.layoutManager = GridLayoutManager(context, count)
                    binding.itemList.addItemDecoration(GridSpacingDecoration(count,LayoutSpecs.dpToPx(20)))
                }

                // Both views hold the adapter for a moment; setPresentationStyle below detaches it
                // from the inactive one.
                binding.itemList.adapter = this.adapter
            }

            binding?.let { binding ->
                val scrollListener = HeadlinesScrollListener(binding,this)
                binding.itemList.addOnScrollListener(scrollListener)

                binding.refreshLayout.setOnRefreshListener(SafeFrame(this))

                // Applied again now that the binding exists, so visibility, tints and the stored
                // preference match the chosen style.
                setPresentationStyle(InstallContext.preferredNewspapersDesign ?: viewModel.resourceRepo.getConfiguration()?.newsPageDesign ?: CollectionPresentationStyle.Carousel)

                val gridStyleClickListener = GridStyleClickListener(this)
                binding.nextButton.setOnClickListener(gridStyleClickListener)

                val styleOrDownloadClickListener = StyleOrDownloadClickListener(this, 0)
                binding.previousButton.setOnClickListener(styleOrDownloadClickListener)

                val homeActionClickListener = HomeActionClickListener()
                binding.pageLabel.setOnClickListener(homeActionClickListener)

                val homeAction2ClickListener = HomeAction2ClickListener()
                binding.closeButton.setOnClickListener(homeAction2ClickListener)
            }

            // Observed for the fragment's lifetime, as the setup is not repeated for a recreated view.
            viewModel.papers.observe(this, NewspapersCallback(this, 1))
            // Cached papers are shown at once; with no value yet, loadPapers is asked to fetch
            // them.
            viewModel.papers.getValue()?.let { showPapers(it) } ?:run { viewModel.loadPapers() }
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        Emag.foregroundActivity?.let {
            ActivityUtils.setLightStatusBar(it)
        }
        view?.let { ViewTreeRefresher.refreshViewTree(it) }

        // The same StartupHelper value names both the preferences file and the key read from it.
        val shared = Emag.appContext.getSharedPreferences(app.startup2.StartupHelper.ws(), 0)

        // A missing value gives an empty string, whose parse fails and yields null, so no refresh
        // happens and no timestamp is written.
        val lastUpdateString = shared.getString(app.startup2.StartupHelper.ws(), "") ?: ""
        val format: DateFormat = SimpleDateFormat(app.startup2.StartupHelper.fi(), Locale(app.startup2.StartupHelper.cf()))
        val lastUpdateDate: Date? = try {
            format.parse(lastUpdateString)
        } catch (e: Exception) {
            null
        }
        val currentDate: Date = Date()

        // Fark milisaniye cinsinden hesaplanır
        if(lastUpdateDate != null && currentDate.time - lastUpdateDate.time > 30 * 60 * 1000){
            refreshPapers()

            // Written with the same pattern used for parsing above, so the next resume can read it
            // back.
            shared.edit().putString(app.startup2.StartupHelper.ws(), DateFormatter.format(app.startup2.StartupHelper.fi(), currentDate)).apply()
        }
    }
}
