/*
 * Handles a tap on a color card's share action. It queues a shared-analytics request for the card
 * on a background coroutine and posts a share event through GenericEventManager. It then captures
 * the fragment's footer card as a bitmap and passes it to ShareUtils. Finally it disables and dims
 * the bound action button and schedules EnableButtonRunnable eight seconds later.
 */
package app.discover.support

import android.os.Handler
import android.os.Looper
import android.view.View
import app.helpers.ShareUtils
import app.startup2.StartupHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.sync.ColorCardSharedAnalyticsJob
import app.ui.binding.DetailPageBindingBase
import app.ui.cards.ColorCardResultCallback
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.request.analytics.PostUserColorCardSharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.UserColorCardSharedAnalyticsRequestItem
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.discover.ColorOfTheDayFragment
import java.util.Date

class ColorCardShareClickListener(
    val fragment: ColorOfTheDayFragment,
    val colorCard: UserColorCard,
    val binding: DetailPageBindingBase
) : View.OnClickListener {

    override fun onClick(v: View) {
        val colorViewModel = fragment.viewModel
        // The timestamp is taken at the moment of the click, and the request wraps this single
        // item in a one-element list.
        val userColorCardSharedAnalyticsRequestItem = UserColorCardSharedAnalyticsRequestItem(
            colorCard.colorCardId,
            Date()
        )
        val request = PostUserColorCardSharedAnalyticsRequest(
            arrayListOf(userColorCardSharedAnalyticsRequestItem)
        )
        val resultCallback = ColorCardResultCallback()
        val analyticsRepo = colorViewModel.analyticsRepo

        // Posts the share analytics in the background
        GlobalScope.launch(Dispatchers.IO) {
            ColorCardSharedAnalyticsJob(analyticsRepo, request, resultCallback).execute(this)
        }

        val colorCardId = colorCard.colorCardId
        GenericEventManager.run {
            postColorCardShareEvent()
        }

        val contentType = StartupHelper.feh()
        val sessionId = StartupHelper.bar()
        // A null fragment binding skips only the image share; the button is still disabled below.
        val view = fragment.binding?.footerCard
        if (view != null) {
            val bitmap = ShareUtils.captureView(view)
            ShareUtils.shareImage(
                imageUri = ShareUtils.saveTempImage(colorCardId, bitmap),
                url = sessionId,
                name = contentType
            )
        }

        binding.actionButton.isEnabled = false
        binding.actionButton.alpha = .2f

        // 8000L is in milliseconds, so the runnable runs on the main thread eight seconds after
        // the click.
        Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(binding), 8000L)
    }
}
