/*
 * Callback whose kind picks how a value updates view state: kind 0 lays out the horoscope detail
 * screen for a guest or a signed-in user, kind 1 stores a bitmap in a shared object reference, and
 * other kinds toggle a screenshot row's read button by download status. Every branch returns Unit.
 */
package app.ui.horoscope

import app.library.readButton
import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout
import databinding.FragmentHoroscopeDetailBinding
import app.library.ScreenshotItemViewHolder
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import kotlin.jvm.internal.Ref

class ViewStateCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val user = value as User?
                if (user != null) {
                    // guest is compared to true, so a null guest flag counts as signed in.
                    val isGuest = user.guest == true
                    val binding = target as FragmentHoroscopeDetailBinding
                    // Guests see only the footer; the detail, avatar, header and empty layouts are
                    // hidden.
                    if (isGuest) {
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.detailLayout.visibility = View.GONE
                        binding.avatarView.visibility = View.GONE
                        binding.headerLayout.visibility = View.GONE
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // Signed-in users get a 90 dp top margin on the scroll view, converted to
                        // pixels, before the other sections are shown.
                        val params =
                            binding.scrollView.layoutParams as RelativeLayout.LayoutParams
                        params.topMargin = LayoutSpecs.dpToPx(90)
                        binding.scrollView.layoutParams = params
                        binding.footerLayout.visibility = View.GONE
                        binding.detailLayout.visibility = View.VISIBLE
                        binding.avatarView.visibility = View.VISIBLE
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.VISIBLE
                    }
                }
                Unit
            }
            // Code holding the same reference can read the bitmap afterward.
            1 -> { (target as Ref.ObjectRef<Bitmap>).element = value as Bitmap; Unit }
            else -> {
                val status = value as DownloadStatus
                val holder = target as ScreenshotItemViewHolder
                if (status is DownloadStatus.Downloaded) {
                    holder.binding.readButton.alpha = 1.0f
                    holder.binding.readButton.isClickable = true
                } else {
                    holder.binding.readButton.alpha = 0.2f
                    holder.binding.readButton.isClickable = false
                }
                Unit
            }
        }
    }
}
