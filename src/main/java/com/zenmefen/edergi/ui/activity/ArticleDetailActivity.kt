/*
 * Shows one article or interview passed in through the launching intent, fills the header, body,
 * view count and date from it, loads related items into a horizontal list, and offers a redirect
 * button toward a paper, an issue or a category. Assigning the article property drives almost
 * everything: its setter fills the views and starts the related and category lookups. The category
 * lookup's callback then sets the category property and posts view analytics. The category setter
 * resizes the layout so the redirect button can sit at the bottom of short content, and a scroll
 * listener keeps that button moving with the related section. Both setters write to the binding,
 * so they only work after onCreate has inflated it.
 */
package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.ui.adapters.recycler.article.setArticles
import com.zenmefen.edergi.di.getAuthRepo
import com.zenmefen.edergi.di.getContetRepo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.EventType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.model.request.analytics.ArticleAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.ActivityArticleDetailsBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.applyQueryParameters
import com.zenmefen.edergi.extensions.formatReadable
import com.zenmefen.edergi.extensions.loadFitXY
import com.zenmefen.edergi.extensions.loadNoTransform
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs.dpToPx
import com.zenmefen.edergi.utility.Logger
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ArticleDetailActivity : GestureActivity() {

    /**
     * Source of related articles, related interviews and the category list; Hilt fills it during
     * super.onCreate, so it is ready when the article setter runs later in onCreate.
     */
    @Inject
    lateinit var content: ContentRepository

    /**
     * Used only by submitAnalytics to send the article view request.
     */
    @Inject
    lateinit var analytics: AnalyticsRepository
    /**
     * Used only by postEvent to store analytic items; it has the same type as analytics.
     */
    @Inject
    lateinit var analyticsRepo: AnalyticsRepository

    private lateinit var binding: ActivityArticleDetailsBinding

    /**
     * Created with the activity and attached to the recycler in onCreate; the related-item
     * callbacks replace its list.
     */
    private var adapter = ArticlesAdapter()

    /**
     * Starts true and is cleared the first time the scroll listener returns the redirect button to
     * its resting margin, so the scroll-back in that branch happens at most once per activity.
     */
    private var firstContentLongClick = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Layout manager and adapter are set before the article is assigned, so related-item
        // results started by the setter land in an attached adapter.
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@ArticleDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(GenericDecoration(0,(10).dpToPx(),0,0))
            adapter = this@ArticleDetailActivity.adapter
        }

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
        // Assigning the property runs its setter, which needs the binding and the injected
        // repository, so this must follow inflation and super.onCreate; a missing extra or one
        // that is not an Article becomes null, and the setter then changes nothing.
        article = intent.extras?.getSerializable("article") as? Article

        // Runs after the assignment so it sees the article; with a null article no request is
        // sent.
        submitAnalytics()

        // Registering the body view makes a long press on it open a context menu.
        registerForContextMenu(binding.content)
    }

    /**
     * A non-null category shows its name and banner2 image, then recalculates the bottom layout;
     * setting null only clears the field and leaves the previous name and icon on screen.
     */
    var category: Category? = null
        set(value) {
            field = value
            value?.let {
                binding.categoryName.text = it.name
                binding.categoryIcon.loadNoTransform(it.banner2)
                calculationForeContentSize()
            }
        }

    /**
     * A non-null value refreshes the whole screen; null only clears the field and leaves the views
     * as they were.
     */
    var article: Article? = null
        set(value) {
            field = value

            value?.let { entity ->
                value.type?.let { type ->
                    when (type) {
                        // Only Article and Interview types set a related-list title and start a
                        // related lookup; other types keep the layout's title and the adapter's
                        // current list.
                        ArticleType.Article -> {
                            binding.relatedTitle.text = "Benzer Makaleler"
                            content.getRelatedArticles(entity.id) { list ->
                                adapter.setArticles(list)
                            }
                        }
                        ArticleType.Interview -> {
                            binding.relatedTitle.text = "Benzer Röportajlar"
                            content.getRelatedInterviews(entity.id) { list ->
                                adapter.setArticles(list)
                            }
                        }
                        else -> { }
                    }
                }

                binding.title.text = entity.header
                // A missing content is shown as empty; the other fields here tolerate null too.
                binding.content.setHtml(entity.content ?: "")
                // The image URL gets a width=700 query parameter; a null image passes null through
                // to the loader with the light placeholder.
                binding.thumbnail.loadFitXY(entity.image?.applyQueryParameters(hashMapOf("width" to "700")),R.drawable.placeholder_horizontal_light)
                // The count is read synchronously from a content repository obtained through the
                // application's entry point, not from the injected field; a null count is shown as
                // 0, giving "0 kez okundu".
                val viewCount = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).getContetRepo().getArticleViewCountSync(entity.id) ?: 0
                binding.viewCount.text = "$viewCount kez okundu"
                binding.date.text = entity.date?.formatReadable("dd MMM yyyy EEE")

                // The category is found by the article's categoryId in the full list; if none
                // matches, category becomes null, the category setter skips the UI, and postEvent
                // records nothing because it needs both values.
                content.getCategories { categories ->
                    category = categories?.find { it.id == entity.categoryId }
                    postEvent()
                }

                // The redirect button shows only for Article or Interview entries whose
                // redirection type reports itself valid; any other type also hides the related
                // section.
                if (entity.type == ArticleType.Article || entity.type == ArticleType.Interview) {
                    if (entity.redirectionType?.isValid() == true) {
                        binding.redirectButton.visibility = View.VISIBLE

                        // The scroll listener is set again on each such assignment; the new
                        // listener replaces the earlier one on the scroll view.
                        activateScrollCalculationsForeRedirectionButton()

                        when (entity.redirectionType) {
                            ArticleRedirectionType.Paper -> {
                                binding.redirectButton.text = "İlgili Yayına Git"
                            }
                            // For issue targets the label depends on the paper type; a type other
                            // than Magazine or Newspaper leaves the button's earlier text.
                            ArticleRedirectionType.Issue , ArticleRedirectionType.IssuePage ->{
                                if(entity.redirectionPaperType==PaperType.Magazine){
                                    binding.redirectButton.text = "İlgili Dergiye Git"
                                }
                                if(entity.redirectionPaperType==PaperType.Newspaper){
                                    binding.redirectButton.text = "İlgili Gazeteye Git"
                                }

                            }
                            ArticleRedirectionType.Category -> {
                                binding.redirectButton.text = "İlgili Kategoriye Git"
                            }
                            else -> { }
                        }
                    } else binding.redirectButton.visibility = View.GONE
                } else {
                    binding.redirectButton.visibility = View.GONE
                    binding.relatedIssuesContainer.visibility = View.GONE
                }
            }
        }

    // Stretches the related section so the redirect button sits at the bottom when the content is shorter than the screen
    private fun calculationForeContentSize() {
        val decorView = window.decorView
        val totalScreenHeight = decorView.height

        val thumbnailHeight = binding.thumbnail.height
        val titleContainerHeight = binding.titleContainer.height
        val contentContainerHeight = binding.contentContainer.height
        val buttonHeight = binding.redirectButton.height

        // Example: a 2000px window with a 400px thumbnail, 200px title and 800px body gives 1400,
        // plus a 150px button gives 1550, under 2000, so the related section gets a minimum height
        // of 2000 - 1400 - 60 = 540px; when the content already fills the window nothing changes.
        val contentsHeight = thumbnailHeight + titleContainerHeight + contentContainerHeight
        val sumOfHeight = contentsHeight + buttonHeight

        if (sumOfHeight < totalScreenHeight) {
            binding.relatedIssuesContainer.minimumHeight = totalScreenHeight - contentsHeight - 60
            // The related section's height minus the part of the content that lies below the
            // scroll view's visible height, which is how much of that section is on screen without
            // scrolling.
            val emptyArea = binding.relatedIssuesContainer.height - (binding.container.bottom - binding.scrollview.height)

            (binding.redirectButton.layoutParams as RelativeLayout.LayoutParams).run {
                // The button moves down by that empty area, offset by -20dp; the padding makes up
                // the rest when the area is 20 or less, so 15 gives 5 before dpToPx and 30 gives
                // 0.
                bottomMargin = emptyArea + (-20).dpToPx()

                val bottomPadding = if ( emptyArea > 20)  0 else (20 - emptyArea)
                binding.redirectButton.setPadding(0, 0, 0, bottomPadding.dpToPx())

                // Reassigning layoutParams applies the changed margin.
                binding.redirectButton.layoutParams = this
            }
        }

    }

    // Moves the redirect button along with the related section while scrolling
    private fun activateScrollCalculationsForeRedirectionButton() {
        binding.scrollview.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val emptyAreaInContent = binding.relatedIssuesContainer.height
            val containerBottomHeight = binding.container.bottom

            // Distance from the visible bottom down to the content's bottom edge; a container
            // bottom of 3000, a 1800px scroll view and scrollY 900 give 300.
            val bottomPixelLocation = containerBottomHeight - (binding.scrollview.height + scrollY)

            // While the hidden part is at least the related section's height, none of that section
            // is in view, so the button rests at -20dp with 15dp padding; the margin check makes
            // this run only when coming from the other branch.
            if (bottomPixelLocation >= emptyAreaInContent) {
                (binding.redirectButton.layoutParams as RelativeLayout.LayoutParams).run {
                    if (bottomMargin > (-20).dpToPx()) {
                        bottomMargin = (-20).dpToPx()
                        binding.redirectButton.setPadding(0, 0, 0, (15).dpToPx())
                        if (firstContentLongClick) {
                            // The first time the button returns to rest, the view is scrolled back
                            // to its previous position; clearing the flag leaves later scrolls
                            // alone.
                            view.scrollTo(oldScrollX,oldScrollY)
                            firstContentLongClick = false
                        }

                    }
                }
            } else {
                // How much of the related section is visible: with a 500px section and the 300
                // above, diff is 200, so the margin becomes 200 plus -20dp and the padding 0.
                val diff = emptyAreaInContent - bottomPixelLocation

                (binding.redirectButton.layoutParams as RelativeLayout.LayoutParams).run {
                    bottomMargin = diff + (-20).dpToPx()
                    val bottomPadding = if (diff > 20) 0 else (20 - diff)

                    binding.redirectButton.setPadding(0, 0, 0, bottomPadding.dpToPx())
                    binding.redirectButton.layoutParams = this
                }
            }

            // Logs the distance on every scroll event.
            Logger.log(3, "ScrollView DIFF", bottomPixelLocation.toString())
        }
    }

    private fun postEvent() {
        // The signed-in account may be null, in which case the item carries a null user id.
        val me = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).getAuthRepo().account
        val viewEvent = EventType.fromValue(10)
        // Called from the category callback right after category is set; nothing is recorded
        // unless both are present, and only Article and Interview types record anything.
        if (article != null && category != null) {
            if (article?.type == ArticleType.Article) {
                // Stores one item with the article id, the current time and content type Article,
                // then posts the matching article view event with the category.
                analyticsRepo.insertAnalytics(arrayListOf(
                    AnalyticItem(
                        0L,
                        me?.id,
                        "e-dergi",
                        "4.2.4",
                        "android",
                        Build.MODEL,
                        "android",
                        10,
                        Date(),
                        null,
                        null,
                        article?.id,
                        ContentType.Article.name,
                        null,
                        0,
                        Build.ID,
                        null,
                        viewEvent?.name,
                        null)
                ))

                article?.let { GenericEventManager.postArticleViewEvent(it,category!!) }
            }
            // Same item for interviews, differing only in the content type name and the event
            // manager call.
            if (article?.type == ArticleType.Interview)  {

                analyticsRepo.insertAnalytics(arrayListOf(
                    AnalyticItem(
                        0L,
                        me?.id,
                        "e-dergi",
                        "4.2.4",
                        "android",
                        Build.MODEL,
                        "android",
                        10,
                        Date(),
                        null,
                        null,
                        article?.id,
                        ContentType.Interview.name,
                        null,
                        0,
                        Build.ID,
                        null,
                        viewEvent?.name,
                        null)
                ))

                article?.let { GenericEventManager.postInterviewViewEvent(it,category!!) }
            }
        }
    }

    /**
     * Sends one view record for the current article stamped with the present time; a null type is
     * reported as Article and the result callback does nothing.
     */
    private fun submitAnalytics() {
        article?.let {
            val item = ArticleAnalyticsRequestItem(
                viewDate = Date(),
                articleId = it.id,
                type = it.type ?: ArticleType.Article
            )

            val request = PostArticleAnalyticsRequest(arrayListOf(item))
            analytics.submitArticleAnalytics(request) {}
        }
    }

    fun closeClick(view: View) = finish()
    /**
     * Opens the target named by the article's redirection type; unlisted types or a null article
     * do nothing.
     */
    fun redirectClick(view: View) {
        when (article?.redirectionType) {
            ArticleRedirectionType.Paper -> {
                val bundle = Bundle().apply {
                    // Paper targets pass the paper id as queryId together with the Paper group
                    // type.
                    putString("queryId",article?.redirectionPaperId)
                    putInt("IssueGroupType", IssueGroupType.Paper.value)
                }

                navigateToActivity(IssuesActivity::class.java,bundle)
            }
            // Same as IssuePage. A missing page number is sent as 0.
            ArticleRedirectionType.Issue -> {
                val bundle = Bundle().apply {
                    putInt("redirectionIssuePage",article?.redirectionIssuePage ?: 0)
                    putString("queryId",article?.redirectionIssueId)
                    putBoolean("isRedirectionPage",true)
                    putInt("IssueGroupType", IssueGroupType.IdList.value)
                }

                navigateToActivity(IssuesActivity::class.java,bundle)
            }
            ArticleRedirectionType.IssuePage -> {
                val bundle = Bundle().apply {
                    putInt("redirectionIssuePage",article?.redirectionIssuePage ?: 0)
                    putString("queryId",article?.redirectionIssueId)
                    putBoolean("isRedirectionPage",true)
                    putInt("IssueGroupType", IssueGroupType.IdList.value)
                }
                navigateToActivity(IssuesActivity::class.java,bundle)
            }
            ArticleRedirectionType.Category -> {
                // The category list is fetched again and searched for redirectionCategoryId; if
                // none matches, the callback returns without navigating.
                content.getCategories { categories ->
                    val redirectionCategory = categories?.find { it.id == article?.redirectionCategoryId } ?: return@getCategories

                    val bundle = Bundle().apply { putSerializable("category",redirectionCategory) }
                    navigateToActivity(CategoryActivity::class.java,bundle)
                }
            }
            else -> {}
        }

    }
}
