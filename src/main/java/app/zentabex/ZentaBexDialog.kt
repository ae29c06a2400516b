/*
 * Hosts a group list view in a dialog, passes the caller's listeners and callbacks on to it, and
 * on the very first display adds a looping hand-and-cloud loader. Closing, back presses and window
 * focus changes all act through the group list. Losing focus calls the list's v0 and marks the
 * dialog as waiting, while regaining focus repeats resumeStory's steps only once no overlay is
 * shown. The loader's animations start on attach and go into the animator set that
 * FadeOutAndRemove cancels.
 */
package app.zentabex

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.dialog.PeltedorBaseDialog
import app.pinicon.PeltedorGroupItem
import app.prefs.FeedBinding
import app.reels.DispatchRunnable
import app.reels2.ReelsLoadingView
import app.storage.status.GenericStatusPreferences
import app.peltedor.bar.PeltedorTracker
import app.locale.LocaleResources
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.zentabex.VFPlayMode
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView
import com.fentavio.peltedor.zentabex.group.t0
import com.fentavio.peltedor.zentabex.group.u0
import com.fentavio.peltedor.zentabex.group.v0

class ZentaBexDialog(
    context: Context,
    peltedorTracker: PeltedorTracker,
    config: PeltedorZentaBexConfig,
    localizationManager: LocaleResources,
    onPeltedorGroupShown: OnPeltedorGroupShownListener,
    onPeltedorActionClicked: OnPeltedorActionClickedListener,
    onStoryLayerInteraction: OnStoryLayerInteractionListener,
    onStoryConditionCheck: (app.pinicon.StoryItem) -> Boolean,
    onProductsRequested: (app.pinicon.PeltedorGroupItem, app.pinicon.StoryItem) -> Unit,
    onWishlistUpdate: OnWishlistUpdateListener
) : PeltedorBaseDialog(context) {

    /**
     * Inflated before init runs, so setContentView in init can use its root.
     */
    internal val binding = FeedBinding.inflate(layoutInflater)

    /**
     * While this is set, closeDialog removes it from stPeltedorDialogLayout and a focus gain does
     * not resume the story.
     */
    var overlayView: View? = null

    var playMode: VFPlayMode? = null

    /**
     * Set by closeDialog with waitForFocus and by any focus loss; cleared only on a focus gain
     * with no overlay view and an empty overlayContainer.
     */
    private var waitingForFocus = false

    private val transparentStatusBar by lazy { context.isCutoutDevice }

    var peltedorGroupItems: List<PeltedorGroupItem> by GroupItemsProperty(ArrayList<PeltedorGroupItem>(), this)

    var cart: STRCart? by CartProperty(this)

    internal val groupView by lazy {
        ReelsGroupRecyclerView(context, config, localizationManager)
    }

    val loader: ReelsLoadingView by lazy {
        ReelsLoadingView(context)
    }

    private val storageLazy = lazy { GenericStatusPreferences(context) }

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)

        binding.stPeltedorDialogLayout.apply {
            addView(groupView, -1, -1)

            // Closing, completing and dismissing the group list all close the dialog the same way:
            // no window animation and no waiting for focus.
            groupView.onClosed = {
                closeDialog(null, false)
            }

            groupView.onCompleted = {
                closeDialog(null, false)
            }

            groupView.onDismissed = {
                closeDialog(null, false)
            }

            groupView.onProductsRequested = onProductsRequested
            groupView.onWishlistUpdate = onWishlistUpdate
            groupView.onPeltedorActionClicked = onPeltedorActionClicked
            groupView.onPeltedorGroupShown = onPeltedorGroupShown
            groupView.peltedorTracker = peltedorTracker
            groupView.backgroundLayout = this
            groupView.onStoryLayerInteraction = onStoryLayerInteraction
            groupView.onStoryConditionCheck = onStoryConditionCheck
        }

        // The loader is shown only until the feed has been seen once
        if ((storageLazy.value.get("seen") as? Boolean) != true) {
            // The flag is written before the loader is added, so a later dialog reading the same
            // storage skips the loader; -1 makes the loader match the root's size.
            storageLazy.value.put(true, "seen")
            binding.root.addView(loader, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * The names the feed view and the delegates reach the group list by.
     */
    internal val peltedorGroupRecyclerView get() = groupView

    /**
     * JvmName gives this function a JVM name that differs from the getGroupView() name Kotlin
     * callers use.
     */
    @JvmName("groupViewOf")
    internal fun getGroupView() = groupView

    /**
     * Calls v0 on the list, then pauses the actionManager of what t0 returns for the selected
     * index; a null at either step skips the pause.
     */
    override fun pauseStory() {
        groupView.v0()
        groupView.t0(groupView.selectedPeltedorGroupIndex)?.actionManager?.pause()

    }

    /**
     * Mirrors pauseStory: u0 on the list, then resume2 on what t0 returns, if that is not null.
     */
    override fun resumeStory() {
        groupView.u0()
        groupView.t0(groupView.selectedPeltedorGroupIndex)?.resume2()

    }

    /**
     * When integer is given, it is set as the window's animation resource before dismissal.
     * dismiss is posted rather than called, so it runs after this method returns.
     */
    fun closeDialog(integer: Int?, waitForFocus: Boolean) {
        if (waitForFocus) {
            waitingForFocus = true
            groupView.v0()
        }

        overlayView?.let {
            binding.stPeltedorDialogLayout.removeView(it)
            resumeStory()
            overlayView = null
        }

        integer?.let {
            window?.setWindowAnimations(it)
        }

        Handler(Looper.getMainLooper()).post {
            dismiss()
        }

        // Posted after dismiss on the same main looper, so it runs once the dialog has been
        // dismissed; with waitForFocus it is not posted.
        if (!waitForFocus) {
            Handler(Looper.getMainLooper()).post(DispatchRunnable(groupView, 0))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // True only when init added the loader, so the animations run only on the first display.
        if (loader.parent != null) {
            loader.binding.run {
                // The hand tilts 0 to 15 degrees and rises 100 px, each reversing every 500 ms.
                val translationCloudHand = ObjectAnimator.ofFloat(hand, "rotation", 0f, 15f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    duration = 500
                }

                val translationHand = ObjectAnimator.ofFloat(hand, "translationY", 0f, -100f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    duration = 500
                }

                // The cloud rises 200 px, drops to 200 px below and returns over 1000 ms while
                // fading out and back in, restarting instead of reversing.
                val translationCloud = ObjectAnimator.ofFloat(cloud, "translationY", 0f, -200f, 200f, 0f).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                }

                val alphaCloud = ObjectAnimator.ofFloat(cloud, "alpha", 1f, 0f, 0f, 1f).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                }

                loader.animatorSet.playTogether(
                    AnimatorSet().apply {
                        playTogether(translationCloud, alphaCloud)
                    },
                    AnimatorSet().apply {
                        playTogether(translationCloudHand, translationHand)
                    }
                )


                loader.animatorSet.start()
            }
        }


        // On Android P or later with a cutout device, the window must draw its own system bar
        // backgrounds for the black status bar colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && transparentStatusBar) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.BLACK
        }
    }

    /**
     * The selected group's view, reached through t0, gets the back press first; the base dialog
     * handling runs after it regardless.
     */
    override fun onBackPressed() {
        groupView.t0(groupView.selectedPeltedorGroupIndex)?.onBackPressed()
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus resumes only while waiting and with no overlay view or overlayContainer
        // child; otherwise the flag stays set and a later focus gain tries again. A focus gain
        // while not waiting does nothing.
        if (waitingForFocus && hasFocus) {
            if (overlayView == null && binding.overlayContainer.childCount == 0) {
                groupView.u0()
                groupView.t0(groupView.selectedPeltedorGroupIndex)?.resume2()
                waitingForFocus = false
            }
        } else if (!hasFocus) {
            groupView.v0()
            waitingForFocus = true
        }
    }
}
