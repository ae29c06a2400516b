/*
 * On a tap, it reports a mystery card share through the dialog's view model repository on a
 * background coroutine and posts a share event. It then captures the foreground activity's
 * cardview as an image and shares it with two texts, and dims the tapped button. The image step is
 * skipped when there is no foreground activity or that activity has no cardview.
 */
package app.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import app.helpers.ShareUtils
import app.ui.binding.RecyclerPageBindingBase
import app.ui.cards.MysterySharedCounterCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.data.model.request.analytics.UserMysterySharedAnalyticsRequestItem
import com.zenmefen.edergi.managers.GenericEventManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MysteryCardShareListener(
  val fragment: MysteryCardDialog,
  val card: UserMysteryCard?,
  val binding: RecyclerPageBindingBase
) : View.OnClickListener {

  override fun onClick(view: View?) {
    val viewModel = fragment.viewModel
    // A null card still sends a report, with an empty id.
    val mysteryCardId = card?.mysteryCardId ?: ""
    val request = PostUserMysterySharedAnalyticsRequest(
      arrayListOf(
        UserMysterySharedAnalyticsRequestItem(mysteryCardId, Date())
      )
    )
    val callback = MysterySharedCounterCallback()
    val repository = viewModel.repository
    // Reports the share in the background
    GlobalScope.launch(Dispatchers.IO) {
      repository.postUserMysteryShared(request, callback)
    }

    val id = card?.mysteryCardId ?: ""
    GenericEventManager.postMysteryCardShareEvent()

    val firstText = app.startup2.StartupHelper.yif()
    val secondText = app.startup2.StartupHelper.brc()

    val foregroundActivity = Emag.foregroundActivity

    if (foregroundActivity != null) {
      // The card is looked up in the foreground activity rather than in binding, so the captured
      // image is whatever cardview that activity holds.
      val view = foregroundActivity.findViewById<CardView>(R.id.cardview)
      if (view != null) {
        ShareUtils.shareImage(
          ShareUtils.saveTempImage(
            id,
            ShareUtils.captureView(view)
          ),
          secondText,
          firstText
        )
      }
    }

    binding.button.isEnabled = false
    // The button is dimmed and disabled to block repeated shares, and EnableButtonRunnable is
    // posted to the main thread to run after 8000 ms.
    binding.button.alpha = 0.2f

    val mainLooper = Looper.getMainLooper()
    Handler(mainLooper).postDelayed(
      EnableButtonRunnable(binding),
      8000L
    )
  }
}
