/*
 * Consumer switched on kind that handles three kinds of value. Kind 0 takes a nullable Boolean for
 * a MysteriousCardFragment and either enables its spin wheel or, when there is no unconsumed
 * latest card, locks the wheel into a result layout and calls consumeMysteryCard. Kind 1 enables
 * or dims an IssueLibraryListViewHolder's right panel from a DownloadStatus. Any other kind loads
 * a newsletter list into ListenManager as tracks, seeks to a saved newsletter id and pauses, then
 * calls the target as a Function0. The target must match its kind or the cast throws.
 */
package app.discover.support

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.callback.DateFormatter
import app.library.IssueLibraryListViewHolder
import app.media2.Track
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import androidx.core.content.ContextCompat

class FragmentUpdateDispatcher(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only an explicit true enables the wheel directly; false and null fall through to
                // the latest-card check.
                if (value as Boolean? == true) {
                    (target as MysteriousCardFragment).binding?.wheel?.wheelView?.isEnabled = true
                    target.binding?.wheel?.isEnabled = true
                    target.binding?.wheel?.setIsRotate(true)
                } else {
                    val mysteryCardViewModel = (target as MysteriousCardFragment).cardViewModel
                    val latestCard = mysteryCardViewModel.getLatestCard()
                    // An unconsumed latest card still allows spinning; a missing card, or a
                    // consumed value other than false, locks the wheel.
                    if (latestCard != null && latestCard.consumed == false) {
                        target.binding?.wheel?.wheelView?.isEnabled = true
                        target.binding?.wheel?.isEnabled = true
                        target.binding?.wheel?.setIsRotate(true)
                    } else {
                        target.binding?.wheel?.wheelView?.isEnabled = false
                        target.binding?.wheel?.isEnabled = false
                        target.binding?.wheel?.setIsRotate(false)
                        // Everything below needs the wheel itself; with a null binding or wheel
                        // the layout is skipped, but consumeMysteryCard still runs.
                        val wheel = target.binding?.wheel
                        if (wheel != null) {
                            wheel.setIsRotate(false)
                            wheel.isEnabled = false
                            val wheelView = wheel.wheelView
                            if (wheelView != null) {
                                wheelView.isEnabled = false
                            }
                            val customCircleWheel = wheel.wheelView
                            if (customCircleWheel != null) {
                                // All items are cleared first so that only index 18 ends up
                                // selected; a list with 18 or fewer items ends with none selected.
                                val wheelItems = customCircleWheel.items
                                if (wheelItems != null) {
                                    for (item in wheelItems) {
                                        item.selected = false
                                    }
                                }
                                val items = customCircleWheel.items
                                if (items != null) {
                                    val circleWheelItem = items.getOrNull(18)
                                    if (circleWheelItem != null) {
                                        circleWheelItem.selected = true
                                    }
                                }
                                // items must be non-null here or !! throws. Worked example with 20
                                // items: a slice is 360/20 = 18 degrees and 270 - 18*19 = -72;
                                // adding the half slice 360/20/2 = 9 gives (-72 + 9) % 360 = -63,
                                // because Kotlin's % keeps the sign of the left operand.
                                val rotationTarget = 270f - ((360f / customCircleWheel.items!!.size.toFloat()) * 19f)
                                // The half-slice offset uses integer division
                                customCircleWheel.rotation = (rotationTarget + (360 / customCircleWheel.items!!.size / 2)) % 360f
                                customCircleWheel.invalidate()
                            }
                            val btnSpin = wheel.btnSpin
                            if (btnSpin != null) {
                                btnSpin.visibility = View.GONE
                            }
                            val btnSpinText = wheel.btnSpinText
                            if (btnSpinText != null) {
                                btnSpinText.visibility = View.GONE
                            }
                            // The hidden spin button also gets a stroke_gray tint, resolved
                            // against the application context.
                            val tintedBtnSpin = wheel.btnSpin
                            if (tintedBtnSpin != null) {
                                tintedBtnSpin.imageTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        Emag.AppContextHolder.getAppContext(),
                                        R.color.stroke_gray
                                    )
                                )
                            }
                            // The side buttons are hidden while the card image and result button
                            // are shown, which swaps the wheel's controls for the result view.
                            val leftWheelButton = wheel.leftWheelButton
                            if (leftWheelButton != null) {
                                leftWheelButton.visibility = View.GONE
                            }
                            val rightWheelButton = wheel.rightWheelButton
                            if (rightWheelButton != null) {
                                rightWheelButton.visibility = View.GONE
                            }
                            val cardImage = wheel.cardImage
                            if (cardImage != null) {
                                cardImage.visibility = View.VISIBLE
                            }
                            val resultButton = wheel.resultButton
                            if (resultButton != null) {
                                resultButton.visibility = View.VISIBLE
                            }
                            val message = StartupHelper.sse()
                            val boldPart = StartupHelper.gil()

                            val textView = wheel.informationText
                            if (textView != null) {
                                val spannableString = SpannableString(message)
                                // indexOf finds the first occurrence of boldPart. For example,
                                // message "Your card XY" with boldPart "XY" gives index 10 and a
                                // bold span (StyleSpan(1) is Typeface.BOLD) over 10 to 12. If
                                // boldPart is absent (-1), the text is shown unstyled.
                                val indexOf = message.indexOf(boldPart)

                                val len = boldPart.length
                                if (indexOf != -1) {
                                    spannableString.setSpan(
                                        StyleSpan(1),
                                        indexOf,
                                        indexOf + len,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                textView.text = spannableString
                            }
                            val resizedCardImage = wheel.cardImage
                            if (resizedCardImage != null) {
                                val layoutParams = resizedCardImage.layoutParams
                                if (layoutParams != null) {
                                    val layoutSpecs = LayoutSpecs
                                    // Width and height come from LayoutSpecs.dpToPx(108) and
                                    // dpToPx(180). The params object is changed in place, so the
                                    // new size takes effect only after requestLayout below.
                                    val newWidth = layoutSpecs.dpToPx(108)
                                    layoutParams.width = newWidth
                                    val newHeight = layoutSpecs.dpToPx(180)
                                    layoutParams.height = newHeight
                                }
                            }
                            val laidOutCardImage = wheel.cardImage
                            if (laidOutCardImage != null) {
                                laidOutCardImage.requestLayout()
                            }
                        }
                        // Runs once per locking pass, after the layout work, whether or not a
                        // wheel was found.
                        target.consumeMysteryCard()
                    }
                }
            }

            1 -> {
                // Only Downloaded gives full opacity and taps; any other status gives 0.2 alpha
                // and no clicks.
                if (value as DownloadStatus is DownloadStatus.Downloaded) {
                    target as IssueLibraryListViewHolder
                    target.binding.panelRight.run {
                        alpha = 1f
                        isClickable = true
                    }
                } else {
                    target as IssueLibraryListViewHolder
                    target.binding.panelRight.run {
                        alpha = 0.2f
                        isClickable = false
                    }
                }
            }

            else -> {
                // Both casts run before the try block, so a wrong value or target type throws
                // instead of being swallowed.
                val list = value as List<Newsletter>?
                val function = target as Function0<*>
                try {
                    // A null list becomes empty, which skips all playlist work but still reaches
                    // the callback.
                    val newsletters = list?.sortedWith(SplashActivity.NewsletterDateComparator<Newsletter>()) ?: emptyList()

                    if (newsletters.isNotEmpty()) {
                        // Tracks keep the sorted order, so a track's position in this list equals
                        // its newsletter's position in newsletters.
                        val arrayList = ArrayList<Track>(newsletters.size)
                        var index = 0
                        for (newsletter in newsletters) {
                            // A newsletter without a date gets an empty title; a missing audio
                            // link or paperId becomes an empty string.
                            val format =
                                newsletter.date?.let {
                                    DateFormatter.formatDate(
                                        StartupHelper.wus(), it
                                    )
                                } ?: ""

                            // bundleValue is the track's position as text: the first sorted
                            // newsletter gets "0", the second "1".
                            arrayList.add(
                                Track(
                                    id = newsletter.id,
                                    title = format,
                                    description = StartupHelper.mva(),
                                    m3u8Url = newsletter.audioFileLink ?: "",
                                    bundleValue = index.toString(),
                                    paperId = newsletter.paperId ?: ""
                                )
                            )
                            index++
                        }

                        if (arrayList.isNotEmpty()) {
                            ListenManager.addTracks(arrayList)
                            // Mode 0 is Context.MODE_PRIVATE; the string stored under
                            // StartupHelper.nf() is read, giving null when absent.
                            val string = Emag.AppContextHolder.getAppContext().getSharedPreferences(
                                StartupHelper.cz(),
                                0
                            )
                                .getString(StartupHelper.nf(), null)
                            if (!string.isNullOrEmpty()) {
                                // Linear search for the saved id among the sorted newsletters: for
                                // ids [a, b, c] and saved b, trackIndex ends at 1. With no match
                                // trackIndex is reset to -1 and no seek happens.
                                var trackIndex = 0
                                var found = false
                                for (item in newsletters) {
                                    if (item.id == string) {
                                        found = true
                                        break
                                    }
                                    trackIndex++
                                }
                                if (!found) trackIndex = -1

                                if (trackIndex >= 0) {
                                    ListenManager.seekTo(trackIndex, 0L)
                                }
                            }
                            // pausePlayer is called after every non-empty load, whether or not a
                            // seek happened.
                            ListenManager.pausePlayer()
                        }
                    }
                } catch (e: Throwable) {
                    // Playlist setup failures are ignored; the callback still runs
                }

                // Invoked after the tracks are added and the seek and pause have run, so on
                // success the callback sees the player already loaded.
                function.invoke()
            }
        }
    }

}
