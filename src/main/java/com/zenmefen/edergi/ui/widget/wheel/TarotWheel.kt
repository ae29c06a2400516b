/*
 * Hosts a wheel view and a card image that orbits the wheel's centre. The init block inflates
 * widget_wheel, stores its child views in public fields and sets the widget as the wheel's
 * rotation listener. It also disables the card and applies the wheel colour and card-back
 * drawable. On each rotation callback, onWheelRotated reads selectedIndex, so callers set that
 * index before the wheel reports a rotation.
 */
package com.zenmefen.edergi.ui.widget.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.google.android.material.button.MaterialButton
import wheel.OnRotationListener
import kotlin.math.cos
import kotlin.math.sin

class TarotWheel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), OnRotationListener {

    var wheelView: WheelView? = null
    @JvmField
    val wheelCard: ImageView?
    var leftWheelButton: ImageButton? = null
    var rightWheelButton: ImageButton? = null
    var resultButton: MaterialButton? = null
    var btnSpin: ImageButton? = null
    var btnSpinText: TextView? = null
    var cardImage: ImageView? = null
    var informationText: AppCompatTextView? = null
    var resultButtonLayout: LinearLayout? = null
    @JvmField
    var selectedIndex = 0

    fun setIsRotate(isRotate: Boolean) {

    }

    init {
        inflate(context, R.layout.widget_wheel, this)

        wheelView = findViewById(R.id.wheelView)
        // From here on the wheel calls onWheelRotated, which positions wheelCard.
        wheelView?.onRotationListener = this
        wheelCard = findViewById(R.id.card)
        btnSpin = findViewById(R.id.btnSpin)
        btnSpinText = findViewById(R.id.btnSpinText)
        cardImage = findViewById(R.id.card_image)
        leftWheelButton = findViewById(R.id.leftWheelNavButton)
        rightWheelButton = findViewById(R.id.rightWheelNavButton)
        resultButton = findViewById(R.id.resultButton)
        informationText = findViewById(R.id.information_text)
        resultButtonLayout = findViewById(R.id.result_button_layout)

        wheelCard?.setClickable(false)
        wheelCard?.setEnabled(false)

        // If a resource fails to load, the stack trace is printed and the widget keeps its default
        // look.
        try {
            val wheelColor = ContextCompat.getColor(context, R.color.app_background)
            val cardBack = ContextCompat.getDrawable(context, R.drawable.card_back)
            wheelView?.setWheelBackgroundWheel(wheelColor)
            wheelCard?.setImageDrawable(cardBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    // Places the card on an orbit around the wheel centre, facing the selected slice
    override fun onWheelRotated() {
        // Without a wheel view, radius or item list, the card is left where it is.
        val radius = wheelView?.wheelRadius ?: return
        val itemCount = wheelView?.mWheelItems?.size ?: return
        val anglePerItem = 360f / itemCount

        val initialOffset = 270f
        // 270° points up in screen coordinates, where y grows downwards; with 4 items (90° each),
        // index 1 gives 270 - 90 + 45 = 225°, the centre of that slice.
        val angle = initialOffset - (selectedIndex * anglePerItem) + (anglePerItem / 2)

        val radian = Math.toRadians(angle.toDouble())

        // With a wheel radius of 200 the card orbits 60 px from the centre.
        val orbitRadius = radius * 0.30

        // The same centre value is used for both X and Y, and it falls back to 0.
        val cx = wheelView?.wheelCenter ?: 0

        val offsetX = (orbitRadius * cos(radian)).toFloat()
        val offsetY = (orbitRadius * sin(radian)).toFloat()

        // Translation offsets the card from its laid-out position, not from the parent's origin.
        wheelCard?.translationX = cx + offsetX
        wheelCard?.translationY = cx + offsetY

        // Rotating by the same angle turns the card to face along the radius.
        wheelCard?.rotation = angle
    }

}
