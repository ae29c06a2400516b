/*
 * An empty-state panel with an icon, a title, a subtitle and two optional buttons, configured from
 * NoDataView XML attributes at inflation. Each private setter stores its value in a backing field
 * and pushes it straight to the matching view in the inflated binding, so the fields mirror what
 * is displayed. Button taps go to the buttonCallback and bottomButtonCallback lambdas. show and
 * hide fade the whole view in or out and then switch its visibility.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.ImageViewCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.WidgetNodataViewBinding

class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var binding: WidgetNodataViewBinding

    private var hideTitle = false
    private var hideSubtitle = false
    private var showButton = false
    private var showBottomButton = false
    private var tintIcon = false
    private var iconTintColor: Int? = null
    private var iconResource: Int = 0
    private var bottomButtonText = ""
    private var buttonText = ""
    private var titleText = ""
    private var subtitleText = ""
    private var titleColor = Color.BLACK
    private var subTitleColor = Color.BLACK
    private var containerColor = Color.BLACK

    /**
     * These are read when a click happens, so callers can assign the callbacks at any time after
     * construction.
     */
    var bottomButtonCallback: (() -> Unit)? = null
    var buttonCallback: (() -> Unit)? = null

    init {
        binding = WidgetNodataViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Without attrs nothing in this block runs, so the texts, colors and visibilities keep
        // whatever the inflated layout defines.
        attrs?.let {
            // Any exception while reading attributes is swallowed. The setters after the failing
            // one are then skipped, and their views keep the layout defaults.
            try {
                context.obtainStyledAttributes(it, R.styleable.NoDataView).apply {
                    setTitleText(getString(R.styleable.NoDataView_ndvTitleText).orEmpty())
                    setSubtitleText(getString(R.styleable.NoDataView_ndvSubtitleText).orEmpty())
                    setButtonText(getString(R.styleable.NoDataView_ndvButtonText).orEmpty())
                    setIconResource(getResourceId(R.styleable.NoDataView_ndvImageResource, 0))
                    setShowButton(getBoolean(
                        R.styleable.NoDataView_ndvShowButton,
                        false
                    ))
                    setTitleColor(getColor(
                        R.styleable.NoDataView_ndvTitleColor,
                        Color.parseColor("#E2E4EA")
                    ))
                    setSubTitleColor(getColor(
                        R.styleable.NoDataView_ndvSubTitleColor,
                        Color.parseColor("#E2E4EA")
                    ))
                    setHideTitle(getBoolean(R.styleable.NoDataView_ndvHideTitle, false))
                    setHideSubtitle(getBoolean(R.styleable.NoDataView_ndvHideSubtitle, false))
                    // This must be set before setIconTintColor, because that method applies the
                    // tint only when tintIcon is already true. Reversing the order would drop the
                    // tint.
                    tintIcon =
                        getBoolean(R.styleable.NoDataView_ndvTintImage, false)
                    setIconTintColor(getColor(
                        R.styleable.NoDataView_ndvImageTintColor,
                        Color.parseColor("#00FFFFFF")
                    ))
                    setContainerColor(
                        getColor(
                            R.styleable.NoDataView_ndvContainerColor,
                            Color.parseColor("#EEF0F4")
                        ))
                    setShowBottomButton(
                        getBoolean(
                            R.styleable.NoDataView_ndvShowBottomButton,
                            false
                        ))
                    setBottomButtonText(
                        getString(R.styleable.NoDataView_ndvBottomButtonText).orEmpty())
                }
            } catch (e: Exception) {
                // Nothing to do here
            }

            binding.bottomButton.setOnClickListener { bottomButtonCallback?.invoke() }
            binding.ndvButton.setOnClickListener { buttonCallback?.invoke() }
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden button takes no layout space.
     */
    private fun setShowButton(value: Boolean) {
        showButton = value
        if (showButton) binding.ndvButton.visibility =
            View.VISIBLE else binding.ndvButton.visibility = View.GONE
    }

    private fun setShowBottomButton(value: Boolean) {
        showBottomButton = value
        if (showBottomButton) binding.bottomButton.visibility =
            View.VISIBLE else binding.bottomButton.visibility = View.GONE
    }

    private fun setBottomButtonText(value: String) {
        bottomButtonText = value
        binding.bottomButton.text = bottomButtonText
    }

    private fun setButtonText(value: String) {
        buttonText = value
        binding.ndvButton.text = buttonText
    }

    /**
     * Title and subtitle are the only properties with public setters, so they are the only texts
     * callers can change after inflation.
     */
    fun getTitleText(): String = titleText

    fun setTitleText(value: String) {
        titleText = value
        binding.ndvTitle.text = titleText
    }

    fun getSubtitleText(): String = subtitleText

    fun setSubtitleText(value: String) {
        subtitleText = value
        binding.ndvSubTitle.text = subtitleText
    }

    /**
     * The flag is inverted: true hides the title with GONE, and false shows it.
     */
    private fun setHideTitle(value: Boolean) {
        hideTitle = value
        if (hideTitle) binding.ndvTitle.visibility = GONE else binding.ndvTitle.visibility =
            VISIBLE
    }

    private fun setHideSubtitle(value: Boolean) {
        hideSubtitle = value
        if (hideSubtitle) binding.ndvSubTitle.visibility = GONE else binding.ndvSubTitle.visibility =
            VISIBLE
    }

    private fun setTitleColor(value: Int) {
        titleColor = value
        binding.ndvTitle.setTextColor(titleColor)
    }

    private fun setSubTitleColor(value: Int) {
        subTitleColor = value
        binding.ndvSubTitle.setTextColor(subTitleColor)
    }

    private fun setIconResource(value: Int) {
        iconResource = value
        binding.ndvImage.setImageResource(iconResource)
    }

    /**
     * Example: with ndvTintImage false, the color is stored in iconTintColor but never applied.
     * tintIcon is assigned only in init, so later calls behave the same way.
     */
    private fun setIconTintColor(value: Int?) {
        iconTintColor = value
        if (tintIcon) value?.let {
            ImageViewCompat.setImageTintList(binding.ndvImage, ColorStateList.valueOf(it))
        }
    }

    /**
     * This colors the inner container, not the NoDataView layout itself.
     */
    private fun setContainerColor(value: Int) {
        containerColor = value
        binding.container.setBackgroundColor(containerColor)
    }

    /**
     * Fades alpha to 1 over 100 ms. Visibility becomes VISIBLE only in the end action, after the
     * fade completes.
     */
    fun show() {
        this@NoDataView.animate()
            .alphaBy(0.0f)
            .alpha(1.0f)
            .setDuration(100).withEndAction {
                this@NoDataView.visibility = View.VISIBLE
            }
    }

    /**
     * Fades to transparent over 100 ms, then sets GONE so the view stops taking layout space.
     */
    fun hide() {
        this@NoDataView.animate()
            .alphaBy(1.0f)
            .alpha(0.0f)
            .setDuration(100).withEndAction {
                this@NoDataView.visibility = View.GONE
            }
    }
}
