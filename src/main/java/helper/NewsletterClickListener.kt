package helper

import android.os.Bundle
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.HomeActivity

/**
 * A newsletter tapped on the selection page or the home row: the player moves to its track (tracks
 * follow the newsletters' order) and the detail page opens with it, as the detail page reads its
 * argument.
 */
class NewsletterClickListener : (Newsletter?) -> Unit {
    override fun invoke(newsletter: Newsletter?) {
        newsletter ?: return
        newsletter.index?.let { ListenManager.seekTo(it, 0L) }
        val bundle = Bundle()
        bundle.putSerializable(StartupHelper.qhj(), newsletter)
        HomeActivity.navigateTo(R.id.voiceNewsletterDetailFragment, bundle)
    }
}
