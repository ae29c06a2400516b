/*
 * Runnable with two jobs, chosen by type. Type 0 compares the home layout's measured parts with
 * the window height and, when they are shorter, moves the load-more button clear of the progress
 * area; extra must then be the ArticleDetailFragment. Any other type schedules
 * ProfileInstallerTask on the main looper after a randomized delay, using extra as the Context.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.ui.binding.HomeBindingBase
import app.ui.ProfileInstallerTask
import java.util.Random

class DeferredLayoutTask(val type: Int, val target: Any?, val extra: Any?) : Runnable {

    override fun run() {
        if (type == 0) {
            // With no foreground activity the height is 0, so the adjustment below is skipped.
            val screenHeight = Emag.foregroundActivity?.window?.decorView?.height ?: 0
            val b = target as HomeBindingBase
            val contentHeight =
                b.headerLayout.height + b.badgeImage.height + b.bottomLayout.height + b.loadMoreButton.height
            // Content shorter than the screen: adjust the load more button below it
            if (contentHeight < screenHeight) {
                (extra as ArticleDetailFragment).binding?.scrollView?.scrollTo(0, 1)
                val progressHeight = b.progressLayout.height
                val visibleBottom = b.tabsContainer.bottom - b.scrollView.height
                // Example: a progress height of 60 and visibleBottom of 45 give margin 15, so the
                // bottom margin becomes dpToPx(-20) + 15 and the padding dpToPx(5); any margin
                // above 20 sets the padding to dpToPx(0).
                val margin = if (progressHeight > visibleBottom) progressHeight - visibleBottom else 0
                val params = b.loadMoreButton.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin = LayoutSpecs.dpToPx(-20) + margin
                b.loadMoreButton.setPadding(0, 0, 0, LayoutSpecs.dpToPx(if (margin > 20) 0 else 20 - margin))
                b.loadMoreButton.layoutParams = params
            }
        } else {
           // On API 28 and later an asynchronous Handler is used; older versions get a plain
           // main-looper Handler. In both cases the delay is 5000 ms plus 0 to 999 ms.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler.createAsync(Looper.getMainLooper())
            } else {
                Handler(Looper.getMainLooper())
            }.postDelayed(ProfileInstallerTask(extra as Context, 0), (5000 + Random().nextInt(1000.coerceAtLeast(1))).toLong())
        }
    }
}
