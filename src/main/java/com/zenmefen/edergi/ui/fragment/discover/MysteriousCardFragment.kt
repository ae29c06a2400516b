/*
 * Runs a wheel screen for a mystery card. onCreateView inflates the layout, keeps the wheel
 * disabled until a connectivity and can-spin check answers, sizes the wheel to twice the screen
 * width, fills it with 78 coloured slices and wires the listeners. When a spin starts,
 * onRotationStart locks the controls, shows the spinning text with one bold part, and 1.5 s later
 * calls prepareWheel. prepareWheel resets the wheel only while the latest card is unconsumed.
 * consumeMysteryCard shows the card text and either consumes it through the repository in the
 * background or invokes the MysteriousCardDialogInvoker with true; the can-spin job is cancelled
 * in onDestroyView.
 */
package com.zenmefen.edergi.ui.fragment.discover

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.ui.binding.WheelBinding
import app.discover.support.FragmentUpdateDispatcher
import app.discover.support.CardOrAccountClickListener
import app.discover.support.HomeToolbarClickListener
import app.discover.support.MysteriousCardActionClickListener
import app.discover.support.MysteriousCardClickListener
import app.discover.support.MysteriousCardFragmentBase
import app.discover.support.MysteriousCardRetryClickListener
import app.discover.support.ViewModelOrHttpDispatcher
import app.discover.support.MysteriousCardDialogInvoker
import discover.ResultButtonClickListener
import discover.WheelTouchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.cards.NotificationFilterCallback
import app.ui.cards.MysteryCardSaver
import app.ui.cards.MysteryCardViewModel
import app.startup2.StartupHelper
import wheel.OnRotationListener
import wheel.WheelItem
import wheel.WheelRotationResetListener

/**
 * Registered as the wheel view's OnRotationListener, so the wheel reports rotation starts to this
 * fragment.
 */
class MysteriousCardFragment : MysteriousCardFragmentBase(), OnRotationListener {

    /**
     * Null until onCreateView; nearly every use goes through ?. so a missing view is skipped,
     * except the wheelView!! calls.
     */
    var binding: WheelBinding? = null

    /** The can-spin check started for the current view. */
    private var spinCheckJob: Job? = null
    /**
     * Created lazily on first access, and the cast throws ClassCastException if the dispatcher
     * returns any other type.
     */
    val cardViewModel: MysteryCardViewModel by lazy { ViewModelOrHttpDispatcher(this, 0)() as MysteryCardViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mysterious_card_tarot_wheel,
            container,
            false
        )

        binding?.wheel?.run {

            // The wheel, its inner view and rotation all start off, so the user cannot spin before
            // the check below has produced an answer.
            isEnabled = false
            wheelView?.isEnabled = false
            setIsRotate(false)

            // Offline the wheel is refused at once; otherwise the answer is fetched in the background
            val canSpin = FragmentUpdateDispatcher(this@MysteriousCardFragment, 0)
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                canSpin.invoke(false)
            } else {
                // The repository is read here on the main thread and only captured by the IO
                // coroutine; the job is kept because GlobalScope is not tied to the fragment's
                // lifecycle.
                val completion = NotificationFilterCallback(0, cardViewModel, canSpin)
                val repository = cardViewModel.repository
                spinCheckJob = GlobalScope.launch(Dispatchers.IO) {
                    repository.checkCanSpin(completion)
                }
            }

            wheelView?.apply {
                //set view width
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    // Example: screenWidth 1080 gives a 2160 x 2160 wheel with left and right
                    // margins of -648, so it overhangs both sides; a null width makes everything
                    // 0.
                    height = (LayoutSpecs.screenWidth.data ?: 0) * 2
                    width = (LayoutSpecs.screenWidth.data ?: 0) * 2

                    val wheelMargins = -(width * 0.30).toInt()
                    setMargins(wheelMargins, 0, wheelMargins, 0)

                    layoutParams = this
                }
            }

            btnSpin?.apply {
                (layoutParams as ConstraintLayout.LayoutParams).run {

                    // Here width is the button's own layout width, not the wheel's; a 200 px
                    // button gets margins of -60.
                    val wheelMargins = -(width * 0.30).toInt()
                    setMargins(wheelMargins, 0, wheelMargins, 0)

                    layoutParams = this
                }
            }

            // On tablets the logo is swapped and shifted by 150, -20, -190 and 0 dp, converted to
            // pixels.
            if (LayoutSpecs.isTablet()) {
                binding?.icon?.run {
                    setImageResource(R.drawable.logo_1)
                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        setMargins(
                            LayoutSpecs.dpToPx(150),
                            LayoutSpecs.dpToPx(-20),
                            LayoutSpecs.dpToPx(-190),
                            LayoutSpecs.dpToPx(0)
                        )
                        layoutParams = this
                    }
                }
            }


            wheelView?.setOnRotationListener(this@MysteriousCardFragment)


            binding?.backButton?.setOnClickListener(HomeToolbarClickListener())

            val colors: List<Int> = listOf(
                Color.parseColor(StartupHelper.wheelFirstColor()),
                Color.parseColor(StartupHelper.wheelSecondColor())
            )
            val items: MutableList<WheelItem> = ArrayList()

            // 78 slices with alternating colors
            (1..78).forEach { i ->
                val color = colors[i % 2]
                // Each slice gets its own 1x1 ARGB_8888 bitmap as its description image.
                val bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                val item = WheelItem().apply {
                    itemColor = color
                    itemDescBitmap = bm
                }
                items.add(item)
            }


            // INVISIBLE rather than GONE, so both views keep their space in the layout.
            resultButton?.visibility = View.INVISIBLE
            cardImage?.visibility = View.INVISIBLE

            informationText?.text =
                StartupHelper.initialInformationText()

            // Throws NullPointerException if the layout has no wheelView; invalidate makes it
            // redraw with the new slices.
            wheelView!!.run {
                this.items = items
                invalidate()
            }
            resultButton?.setOnClickListener(ResultButtonClickListener(this@MysteriousCardFragment, 0))
            cardImage?.setOnClickListener(MysteriousCardActionClickListener(this@MysteriousCardFragment))
            btnSpin?.setOnClickListener(MysteriousCardRetryClickListener(this@MysteriousCardFragment))
            leftWheelButton?.setOnClickListener(
                CardOrAccountClickListener(this@MysteriousCardFragment, 0)
            )
            rightWheelButton?.setOnClickListener(MysteriousCardClickListener(this@MysteriousCardFragment))
            wheelView?.setOnTouchListener(WheelTouchListener(this@MysteriousCardFragment))
        }

        return binding?.root
    }

    fun prepareWheel() {
        // A null latest card, or one already consumed, leaves the wheel untouched.
        if (cardViewModel.getLatestCard()?.consumed == false) {
            binding?.wheel?.let {
                it.setIsRotate(true)
                it.btnSpin?.isEnabled = false
                it.wheelView?.isEnabled = false
                it.leftWheelButton?.isEnabled = false
                it.rightWheelButton?.isEnabled = false
                val wheelView = it.wheelView!!
                // A zero-duration animation snaps the rotation to 0, with
                // WheelRotationResetListener attached, and the selected index is set to 18
                // directly.
                wheelView.animate().setDuration(0).rotation(0f)
                    .setListener(WheelRotationResetListener(wheelView))
                it.selectedIndex = 18
            }
        }
    }

    override fun onDestroyView() {
        // Cancellation is cooperative, so it only stops checkCanSpin at a point that checks for
        // cancellation.
        spinCheckJob?.cancel()
        spinCheckJob = null
        super.onDestroyView()
    }

    override fun onRotationStart() {

        binding?.wheel?.run {
            wheelView?.isEnabled = false
            leftWheelButton?.isEnabled = false
            rightWheelButton?.isEnabled = false
            btnSpin?.isEnabled = false
            val text = StartupHelper.spinningInformationText()
            val boldText = StartupHelper.spinningInformationBoldText()

            informationText?.run {
                // Example: text "Spinning the wheel" with bold "wheel" gives start 13 and end 18;
                // an absent bold part (-1) leaves the text plain.
                val startIndex = text.indexOf(boldText)
                val spannableString = SpannableString(text)
                if (startIndex != -1) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + boldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                this.text = spannableString
            }

            // Runs on the main thread 1500 ms later; nothing removes this callback.
            Handler(Looper.getMainLooper()).postDelayed({
                prepareWheel()
            }, 1500)
        }
    }

    fun consumeMysteryCard() {
        val latestUserMysteryCard = cardViewModel.getLatestCard()

        binding?.labelText?.apply {
            // toString drops the spans, so only the plain text is shown; a null card or text gives
            // an empty label.
            text = Html.fromHtml(latestUserMysteryCard?.mysteryCardText ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        }

        // Without a latest card nothing happens after the label is set.
        if (latestUserMysteryCard != null) {
            // The card's five fields are copied into an entity in constructor order.
            val mysteryCard = MysteryCard(
                latestUserMysteryCard.mysteryCardId,
                latestUserMysteryCard.mysteryCardName,
                latestUserMysteryCard.mysteryCardText,
                latestUserMysteryCard.creationDate,
                latestUserMysteryCard.consumed,
            )
            val isConsumed = MysteriousCardDialogInvoker(this@MysteriousCardFragment)
            val repository = cardViewModel.repository
            // Only a card that the user's history still shows as unconsumed is sent for consumption
            val historyCard = repository.userStore.userMysteryCardHistory
                .firstOrNull { it.mysteryCardId == mysteryCard.id }
            // A false entry sends the card for consumption and returns early, leaving the result
            // to the saver; a missing or already consumed entry invokes the callback with true at
            // once.
            if (historyCard?.consumed == false) {
                val id = mysteryCard.id
                val completion = MysteryCardSaver(mysteryCard, cardViewModel, isConsumed)
                GlobalScope.launch(Dispatchers.IO) {
                    repository.consumeMysteryCard(id, completion)
                }
                return
            }
            isConsumed.invoke(true)
        }
    }

}
