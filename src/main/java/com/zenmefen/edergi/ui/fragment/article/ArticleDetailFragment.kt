/*
 * Shows one article or interview: fragment arguments seed the view model's LiveData, and onResume
 * observes it so every value passes through renderArticle. onCreateView inflates the layout, wires
 * two horizontal lists (a fixed pre-login showcase and related articles), attaches click listeners
 * and schedules a DeferredLayoutTask 200 ms later. renderArticle fills the texts and image, asks
 * the view model for related items according to the article type, increments and then reads the
 * headline count, and checks guest status and account through callback objects that receive the
 * binding and this fragment. RedirectionTypeMapping turns each ArticleRedirectionType into the
 * integer branch used by the redirect button.
 */
package com.zenmefen.edergi.ui.fragment.article

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.ArticleClickListener
import app.ui.callbacks.ArticleClickListener2
import app.ui.callbacks.ArticleDetailFragmentBase
import app.ui.callbacks.ArticleFragmentAction
import app.ui.callbacks.DeferredLayoutTask
import app.ui.callbacks.ForegroundHomeClickListener
import app.ui.callbacks.LayoutToggleAction
import app.ui.callbacks.HeadlineCountObserver
import app.ui.callbacks.HomeActionClickListener
import app.ui.callbacks.HomeNavigationClickListener
import app.ui.callbacks.RedirectionBannerUpdater
import app.ui.callbacks.ArticleListObserver
import app.ui.callbacks.ListResultObserver
import app.ui.callbacks.ViewModelInitializer
import app.callback.DateFormatter
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel
import app.article.ArticleAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.prelogin.PreLogin
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.ui.binding.HomeBindingBase
import app.grid.decoration.PaddingItemDecoration
import app.helpers.loadScaledImage
import app.content.adapters.PreLoginAdapter
import java.util.ArrayList
import kotlin.text.Regex

class ArticleDetailFragment : ArticleDetailFragmentBase() {

    /**
     * Replaced with a new inflation on every onCreateView; the callback objects built there
     * receive this binding directly.
     */
    var binding: HomeBindingBase? = null
    /**
     * Holds the last value passed to renderArticle, including null.
     */
    var articleResource: Resource<Article>? = null
    /**
     * Created lazily through ViewModelInitializer on first access, which happens in onCreateView.
     */
    val viewModel: ArticleDetailViewModel by lazy(ViewModelInitializer(this))

    @JvmField
    val relatedAdapter = ArticleAdapter()
    private val preLoginAdapter = PreLoginAdapter()

    private var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_home, container, false)

        arguments?.let {
            // postValue delivers on the main thread later, so the observer added in onResume
            // receives it; a missing key posts success with null, and a stored value of another
            // type makes the cast throw.
            viewModel.articleLiveData.postValue(
                Resource.success(it.getSerializable(app.startup2.StartupHelper.ab()) as Article?)
            )
        }

        binding?.let { b ->
            viewModel.checkGuestStatus(LayoutToggleAction(b, 0))

            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.itemList.layoutManager = linearLayoutManager
            b.itemList.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
            b.itemList.adapter = preLoginAdapter

            // The showcase is fixed: two PreLogin entries of eight drawables each, independent of
            // the article.
            val tmpList = ArrayList<PreLogin>()
            tmpList.add(
                PreLogin(
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_03,
                    R.drawable.prelogin_04,
                    R.drawable.prelogin_05,
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_02,
                    R.drawable.prelogin_06,
                    R.drawable.prelogin_07
                )
            )
            tmpList.add(
                PreLogin(
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_08,
                    R.drawable.prelogin_09,
                    R.drawable.prelogin_10,
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_02,
                    R.drawable.prelogin_11,
                    R.drawable.prelogin_03
                )
            )

            preLoginAdapter.logins = tmpList
            // The whole list is replaced, so the adapter is told that all of its data changed.
            preLoginAdapter.notifyDataSetChanged()

            b.emptyText.text = app.startup2.StartupHelper.jwc()

            b.menuButton.setOnClickListener(HomeNavigationClickListener())
            b.primaryButton.setOnClickListener(ArticleClickListener(this, 0))
            b.secondaryButton.setOnClickListener(ForegroundHomeClickListener())
            b.resultList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            b.resultList.addItemDecoration(PaddingItemDecoration(LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), 0, 0))
            b.resultList.adapter = relatedAdapter
            b.backButton.setOnClickListener(HomeActionClickListener(0))
            // The context menu for the subtitle is registered on the hosting activity.
            requireActivity().registerForContextMenu(b.subtitleText)

            b.loadMoreButton.setOnClickListener(ArticleClickListener2(this, 0))
        }

        binding?.let {
            // The task runs on the main looper 200 ms after inflation and receives both the
            // binding and this fragment.
            Handler(Looper.getMainLooper()).postDelayed(DeferredLayoutTask(0, it, this), UI_READY_DELAY_MILLIS)
        }
        return binding?.root
    }

    /**
     * Renders UI components when [Article] data changes.
     */
    fun renderArticle(resource: Resource<Article>?) {
        // Stored before the null check, so a null resource clears the stored value but leaves the
        // views unchanged.
        articleResource = resource
        binding?.let { b ->
            if (resource != null) {
                // Only Article and Interview types set a header text and load related items; any
                // other type skips both.
                if (resource.data?.type == ArticleType.Article) {
                    b.errorText.text = getString(R.string.article_header_first)
                    viewModel.loadRelatedArticles(
                        resource.data.id,
                        ArticleListObserver(this)
                    )
                } else if (resource.data?.type == ArticleType.Interview) {
                    b.errorText.text = getString(R.string.article_header_second)
                    viewModel.loadRelatedInterviews(
                        resource.data.id,
                        ListResultObserver(this, 0)
                    )
                }

                b.badgeText.text = resource.data?.header
                b.dateText.text = resource.data?.header
                // The HTML content is reduced to plain text; null content shows an empty string.
                b.subtitleText.text = resource.data?.content?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() } ?: ""
                // The same plain text is split on a pattern from StartupHelper (limit 0 keeps
                // every part) and rejoined with a separator from StartupHelper; two parts "a" and
                // "b" become "a", separator, "b".
                b.priceText.text = Regex(app.startup2.StartupHelper.bbx())
                    .split(Html.fromHtml(resource.data?.content ?: "", Html.FROM_HTML_MODE_LEGACY).toString(), 0)
                    .joinToString(app.startup2.StartupHelper.ve())

                // The requested width is ISSUE_RESOLUTION_FACTOR times 450, with a placeholder
                // drawable passed alongside the image.
                b.badgeImage.loadScaledImage(
                    resource.data?.image,
                    ConfigurationManager.ISSUE_RESOLUTION_FACTOR * SCALED_ARTICLE_WIDTH,
                    R.drawable.ic_placeholder_article
                )

                // A null date leaves the text null instead of calling the formatter.
                b.countText.text = resource.data?.date?.let { DateFormatter.formatDate(app.startup2.StartupHelper.wus(), it) }
                // The count is incremented before it is read on the next lines; a null id is
                // passed as an empty string.
                viewModel.increaseHeadlineCount(resource.data?.id ?: "")
                // articleResource was set to this non-null resource at the top of the method, so
                // this branch always runs here.
                articleResource?.let { viewModel.checkGuestStatus(ArticleFragmentAction(0, this, it)) }
                viewModel.getHeadlineCount(resource.data?.id ?: "", HeadlineCountObserver(b, this, 0))
                viewModel.getAccount(RedirectionBannerUpdater(resource, b, this))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume replaces the earlier Observer with a new one bound to the view lifecycle.
        viewModel.articleLiveData.removeObservers(viewLifecycleOwner)
        viewModel.articleLiveData.observe (
            viewLifecycleOwner, Observer { resource -> resource?.let { renderArticle(it) } }
        )

        // An observer attached while resumed also receives the current value, so this call renders
        // only when no active observer exists.
        viewModel.articleLiveData.value?.let {
            if (!viewModel.articleLiveData.hasActiveObservers()) renderArticle(it)
        }
    }

    /**
     * Branch of the redirect button's click for each redirection type: 1 issue, 2 issue page,
     * 3 paper, 4 category, 5 outside link, 6 horoscope interpretation, 7 horoscope; 0 for the others.
     */
    object RedirectionTypeMapping {
        /**
         * The array is sized to the number of enum entries, so every ordinal is a valid index, and
         * entries not listed keep the IntArray default of 0.
         */
        val switchMap = IntArray(ArticleRedirectionType.values().size).apply {
            this[ArticleRedirectionType.Issue.ordinal] = 1
            this[ArticleRedirectionType.IssuePage.ordinal] = 2
            this[ArticleRedirectionType.Paper.ordinal] = 3
            this[ArticleRedirectionType.Category.ordinal] = 4
            this[ArticleRedirectionType.Outsource.ordinal] = 5
            this[ArticleRedirectionType.HoroscopeInterpretation.ordinal] = 6
            this[ArticleRedirectionType.Horoscope.ordinal] = 7
        }
    }

    companion object {
        /**
         * Multiplied by ISSUE_RESOLUTION_FACTOR for the article image width, and the delay is in
         * milliseconds for the deferred layout task.
         */
        private const val SCALED_ARTICLE_WIDTH = 450
        private const val UI_READY_DELAY_MILLIS = 200L
    }
}
