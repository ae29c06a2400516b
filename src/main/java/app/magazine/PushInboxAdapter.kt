/*
 * Binds push notification objects from pushObjects into inbox cards. Each bind formats the send
 * date, shows the content text and picks an icon from the deep link's parsed type. The icon comes
 * from an image already in the link info, from a thumbnail URL built from an issue number, or from
 * a repository fetch. Fetch replies are wrapped by whileBound so they skip a card that has since
 * been rebound. The loading flag then switches each card between two interaction states, and
 * inboxFilter decides the footer text colour.
 */
package app.magazine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import entrypoints.EntryPointResolver
import app.callback.DateFormatter
import app.discover.ImageLoader
import app.library.BoolResultCallback
import app.profile.listeners.ItemClickListener
import app.profile.listeners.NotificationActionLambda
import app.profile.listeners.ResultCallback
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.LinkingManager
import notifications.DeleteClickListener
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioPushObject
import notifications.HoroscopeCallback
import notifications.ImageCallback
import notifications.LinkInfoCallback
import notifications.PushViewHolder
import app.content.getInterviews
import app.startup2.StartupHelper
import java.util.ArrayList
import java.util.Date

class PushInboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions in onBindViewHolder index straight into this list. When null, getItemCount is 0.
     */
    var pushObjects: ArrayList<ObsalioPushObject>? = null
    var inbox: ObsalioInbox? = null
    /**
     * Only read at bind time. While true, cards show the header, dim the footer and enable the
     * close button, and the card itself is not clickable.
     */
    var loading: Boolean = false
    var errorHandler: NotificationActionLambda? = null
    /**
     * Compared with StartupHelper.vx() at bind time to decide whether the read status colours the
     * footer text.
     */
    var inboxFilter: String? = null

    /**
     * Rebinds every card, which is how changes to loading, inboxFilter or inbox reach views
     * already on screen.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return pushObjects?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_item_binding3_view, parent, false)

        val holder = PushViewHolder(v)
        holder.binding = ArticleBaseBinding.bind(v)
        val binding = holder.binding

        StartupHelper.vx()

        holder.scrollRunnable = CallbackAdapter(this, 0)

        // Both listeners are set once per holder and receive the holder itself rather than a fixed
        // position.
        binding.closeButton.setOnClickListener(DeleteClickListener(holder, 1))
        binding.root.setOnClickListener(ItemClickListener(holder, 1))

        return holder
    }

    /** [callback], run only if [holder] still shows the same push object when the reply comes. */
    private fun <T> whileBound(holder: PushViewHolder, callback: (T) -> Unit): (T) -> Unit {
        // Captured when the callback is created. A later bind stores a different object in
        // holder.pushObject, and the identity check then drops the reply. Example: the card binds
        // item A and a fetch starts; the card scrolls and binds item B; when A's reply arrives it
        // is discarded.
        val bound = holder.pushObject
        return { if (holder.pushObject === bound) callback(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PushViewHolder

        holder.pushObject = pushObjects?.get(position)
        val binding = holder.binding
        holder.pushObject?.let {
            // sendDate becomes a Long that Date reads as milliseconds since the epoch.
            val date = Date(it.sendDate.toLong())
            binding.titleText.text = DateFormatter.formatDate(StartupHelper.xro(), date)

            val description = it.pushStyle.contentText
            binding.footerText.text = description

            // A link whose text equals StartupHelper.uvt() gets the default icon without being
            // parsed.
            if (it.deepLink.toString() == StartupHelper.uvt()) {
                binding.iconView.setImageResource(R.drawable.ic_push_default)
            } else {
                it.deepLink?.let { deeplinkURI ->
                    var link = deeplinkURI.toString()
                    // replace swaps every occurrence of the yuk() prefix text for ghv(), not only
                    // the leading one, before LinkingManager parses the link.
                    if (link.startsWith(StartupHelper.yuk())) {
                        link = deeplinkURI.toString().replace(StartupHelper.yuk(), StartupHelper.ghv())
                    }
                    val linkInfo = LinkingManager.getLinkInfo(link)
                    val id = linkInfo.id
                    val article = linkInfo.article
                    val horoscope = linkInfo.horoscope
                    val horoscopeInterpretation = linkInfo.horoscopeInterpretation
                    val discoverPage = linkInfo.discoverPage

                    // Dispatch is on the enum ordinal, so reordering the constants of
                    // linkInfo.type changes which branch runs. Ordinals not listed get the default
                    // icon.
                    when (linkInfo.type.ordinal) {
                        10 -> {
                            val articleImgUrl = article?.image
                            if (!articleImgUrl.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, article?.image, R.drawable.placeholder_wide)
                            } else {
                                val repo = EntryPointResolver
                                    .resolveService(
                                        Emag.Companion,
                                        RepositoryModule.RepositoryModuleInterface::class.java)
                                    .contentRepo
                                val bool = BoolResultCallback(1, binding, linkInfo)
                                // With no article image, articles are fetched in descending order.
                                // BoolResultCallback, built with 1, the binding and linkInfo,
                                // handles the reply if the card is still bound to this push.
                                repo.fetchArticles(ContentSortType.Descending, whileBound(holder, bool))
                            }
                        }
                        11 -> {
                            val articleImgUrl = article?.image
                            if (!articleImgUrl.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, article?.image, R.drawable.placeholder_wide)
                            } else {
                                val repo = EntryPointResolver
                                    .resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
                                    .contentRepo
                                val callback = LinkInfoCallback(binding, linkInfo)
                                // With no article image, interviews are fetched with the three
                                // leading arguments null, and LinkInfoCallback handles the reply.
                                repo.getInterviews(null, null, null, whileBound(holder, callback))
                            }
                        }
                        12 -> {
                            val horoscopeImg = horoscope?.image
                            if (!horoscopeImg.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, horoscope?.interpretationDefaultImage, R.drawable.placeholder_wide)
                            } else {
                                val repo = EntryPointResolver
                                    .resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
                                    .contentRepo
                                val callback = HoroscopeCallback(binding, linkInfo)
                                // The fetched horoscopes reach HoroscopeCallback only if the card
                                // still shows this push object.
                                repo.fetchHoroscopes(whileBound(holder, callback))
                            }
                        }
                        // No fetch in this branch. Without an interpretation image, the
                        // horoscope's interpretationDefaultImage is loaded instead.
                        13 -> {
                            val interpretationImg = horoscopeInterpretation?.image
                            if (!interpretationImg.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, horoscopeInterpretation?.image, R.drawable.placeholder_wide)
                            } else {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, horoscope?.interpretationDefaultImage, R.drawable.placeholder_wide)
                            }
                        }
                        2 -> {
                            // The issue number is the part of id before cpr() when id contains
                            // yw(). Otherwise id is used whole, and a null id stays null.
                            val issueNo = if (id != null && id.contains(StartupHelper.yw())) id.substringBefore(StartupHelper.cpr()) else id
                            val thumbUrl = CacheManager
                                .getPaperMeta(issueNo)
                                ?.poster
                            // thumbUrl is null when there is no cached meta or it has no poster.
                            // ImageLoader is given placeholder_wide alongside it.
                            ImageLoader.load(ConfigurationManager, 450f, binding.iconView, thumbUrl, R.drawable.placeholder_wide)
                        }
                        1 -> {
                            val issueNo = if (id != null && id.contains(StartupHelper.yw())) id.substringBefore(StartupHelper.cpr()) else id
                            // Example: issueNo 123 gives .../issueThumbnails/123.png, and a null
                            // issueNo gives .../issueThumbnails/.png.
                            val thumbUrl = "https://magazine.example/cdn/images/issueThumbnails/" + (issueNo ?: "") + ".png"
                            ImageLoader.load(ConfigurationManager, 450f, binding.iconView, thumbUrl, R.drawable.placeholder_wide)
                        }
                        3 -> {
                            // Same derivation as the branches above, but with cd() as the marker
                            // and fjs() as the cut point.
                            val issueNo = if (id != null && id.contains(StartupHelper.cd())) id.substringBefore(StartupHelper.fjs()) else id
                            val thumbUrl = "https://magazine.example/cdn/images/issueThumbnails/" + (issueNo ?: "") + ".png"
                            ImageLoader.load(ConfigurationManager, 450f, binding.iconView, thumbUrl, R.drawable.placeholder_wide)
                        }
                        5 -> {
                            val announcementImg = discoverPage?.image
                            if (!announcementImg.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, discoverPage?.image, R.drawable.placeholder_wide)
                            } else {
                                val repo = EntryPointResolver
                                    .resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
                                    .contentRepo
                                val callback = ResultCallback(binding, 1)
                                // Branches 5 and 4 both fetch discover pages but hand the reply to
                                // different callbacks: ResultCallback here and ImageCallback
                                // below.
                                repo.fetchDiscoverPages(whileBound(holder, callback))
                            }
                        }
                        4 -> {
                            val tweetsImg = discoverPage?.image
                            if (!tweetsImg.isNullOrEmpty()) {
                                ImageLoader.load(ConfigurationManager, 450f, binding.iconView, discoverPage?.image, R.drawable.placeholder_wide)
                            } else {
                                val repo = EntryPointResolver
                                    .resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java)
                                    .contentRepo
                                val callback = ImageCallback(binding)
                                repo.fetchDiscoverPages(whileBound(holder, callback))
                            }
                        }
                        else -> binding.iconView.setImageResource(R.drawable.ic_push_default)
                    }
                }
            }
        }

        // Every property is set in both branches, so a recycled card does not keep the other
        // state's settings.
        if (loading) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.footerLayout.alpha = 0.2f
            binding.closeButton.isEnabled = true
            // With root not clickable, taps on the card body are not handled while the close
            // button stays usable.
            binding.root.isClickable = false
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.closeButton.isEnabled = false
            binding.root.isClickable = true
            binding.footerLayout.alpha = 1.0f
        }

        // Only when inboxFilter equals vx() does inboxStatus 1 select the xab() colour; every
        // other case uses qvz(). Color.parseColor throws IllegalArgumentException for text it
        // cannot parse.
        if (inboxFilter == StartupHelper.vx())
        {
            if (holder.pushObject?.inboxStatus == 1)
                binding.footerText.setTextColor(Color.parseColor(StartupHelper.xab()))
            else
                binding.footerText.setTextColor(Color.parseColor(StartupHelper.qvz()))
        }
        else
        {
            binding.footerText.setTextColor(Color.parseColor(StartupHelper.qvz()))
        }

        // Copied on every bind, so a holder picks up a replaced inbox only once it is rebound.
        holder.inbox = inbox
    }
}
