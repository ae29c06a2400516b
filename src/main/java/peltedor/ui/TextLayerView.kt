/*
 * Renders one text layer of a story page. bindLayerItem stores the layer and loads its font.
 * applyLayout turns the layer's percentage sizes into pixels against the safe frame, then styles
 * and places the static text view inside its container. startAnimation either animates the whole
 * layer or hides the static text and rebuilds it as rows of word, letter or rolling-counter views.
 * The pixel fields written by applyLayout are read later by the background and animation code, so
 * calls must run in the order bind, layout, animate.
 */
package peltedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.download.FontData
import app.download.FontTextView
import app.pinicon.RollDirection
import app.pinicon.PeltedorLayerItem
import app.pinicon.TextAnimationUnit
import app.pinicon.TextLayerItem
import app.styling.TextBackgroundType
import app.styling.TextDecoration
import app.util.TextLayoutUtils
import app.util.TextStyles
import app.util.DrawableUtils.createRoundedDrawableWithDefaults
import app.widget.LayerAccessibilityDelegate
import app.widget.RollingTextView
import app.widget.ViewAttacher
import com.fentavio.peltedor.config.STRConfig
import java.lang.reflect.InvocationTargetException
import kotlin.math.ceil
import kotlin.math.floor

@SuppressLint("ViewConstructor")
internal class TextLayerView(
    context: Context,
    private val config: STRConfig
) : BaseLayerView(context) {
    /**
     * Pixel sizes derived in applyLayout; they stay 0 until it runs, so backgrounds and animated
     * rows built earlier would get no padding or size.
     */
    private var textSize: Float = 0f
    private var layerHeight: Int = 0
    private var layerWidth: Int = 0
    private var lineHeight: Int = 0
    private var margin: Int = 0
    /**
     * Set only by bindLayerItem; reading it before a successful bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var peltedorLayer: TextLayerItem

    /**
     * Indexed by the layer's textAlignment value 0, 1 or 2, the same index used for
     * horizontalGravities and for the row gravity in prepareAnimatedText.
     */
    @SuppressLint("RtlHardcoded")
    private val textAlignments = listOf(
        View.TEXT_ALIGNMENT_GRAVITY, View.TEXT_ALIGNMENT_CENTER, View.TEXT_ALIGNMENT_VIEW_END
    )
    /**
     * Each lazy view is created on first access and reused by later layout and animation passes
     * rather than rebuilt.
     */
    private val retroBackgroundLazy: Lazy<View> = lazy { View(context) }
    private val retroBackground by retroBackgroundLazy
    private val textContainerLazy: Lazy<FrameLayout> = lazy {
        FrameLayout(context)
    }
    private val textContainer by textContainerLazy
    private val textViewLazy: Lazy<FontTextView> = lazy { FontTextView(context) }
    private val textView by textViewLazy
    /**
     * Stays null until prepareAnimatedText fills it, and removeContent sets it back to null.
     */
    override var animatableTextViews: MutableList<View>? = null
    private val horizontalGravities = listOf(
        Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT
    )
    private val verticalGravities = listOf(
        Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM
    )

    /**
     * Marks the layer as important for accessibility and installs the shared layer delegate.
     */
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        ViewAttacher.setAccessibilityDelegate(this, LayerAccessibilityDelegate())
    }

    fun bindLayerItem(peltedorLayerItem: PeltedorLayerItem) {
        // Any layer that is not a TextLayerItem returns here and leaves the view unbound.
        val textLayer = peltedorLayerItem.layer as? TextLayerItem ?: return
        this.peltedorLayer = textLayer
        this.peltedorLayerItem = peltedorLayerItem

        textView.text = peltedorLayer.text
        // The item's rotation is applied in degrees to the whole layer view.
        this.rotation = peltedorLayerItem.rotation.toFloat()

        // The interactive typeface replaces a missing or default "Inter" font
        val interactiveTypeface =
            peltedorLayer.font.let { font ->
                if (font == null || font.name == "Inter") config.story._interactiveTypeface else null
            }

        // The typeface is chosen in order: the interactive typeface, then the layer's own font,
        // then a default FontData. onLayerLoad runs only when the font load reports completion.
        textView.applyFont(
                interactiveTypeface?.let { FontData(it) } ?: peltedorLayer.font ?: FontData(),
            onComplete = { onLayerLoad() }
        )
    }

    /*
     * The text container is placed by combining the layer's horizontal and vertical alignment.
     */
    override fun applyLayout(safeFrame: SafeFrame) {
        val safeAreaWidth = safeFrame.width()
        val safeAreaHeight = safeFrame.height()
        // Sizes are percentages of the safe area. For example, textSize 5 on an 800px-tall area
        // gives floor(40.0) = 40px, which makes margin 40/8 = 5px. A lineHeight of 6 gives 48px.
        // Missing values fall back to 0.
        textSize = floor((peltedorLayer.textSize ?: 0f) / 100f * safeAreaHeight)
        lineHeight = (((peltedorLayer.lineHeight ?: 0f) / 100f) * safeAreaHeight).toInt()
        margin = textSize.div(8).toInt()
        // ceil rounds the box up so it never comes out smaller than its percentage: a width of 50%
        // of 1080px gives 540px.
        layerHeight = ceil((peltedorLayerItem.height / 100f) * safeAreaHeight).toInt()
        layerWidth = ceil((peltedorLayerItem.width / 100f) * safeAreaWidth).toInt()

        val layerLayout = FrameLayout.LayoutParams(layerWidth, layerHeight)

        val layerParent = textContainer

        ViewAttacher.attach(
            this, layerParent,
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // For example, textAlignment 1 with verticalAlignment 2 gives CENTER_HORIZONTAL or
                // BOTTOM. Indices outside 0..2 throw IndexOutOfBoundsException.
                gravity = horizontalGravities[peltedorLayer.textAlignment] or verticalGravities[peltedorLayer.verticalAlignment]
            }
        )

        ViewAttacher.attach(layerParent, textView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // The text is anchored bottom-right inside the container. The animated rows in
            // prepareAnimatedText use the same anchor so that they overlay it.
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        })

        positionLayoutParams(layerLayout, peltedorLayerItem.position().x, peltedorLayerItem.position().y, safeFrame.x(), safeFrame.y())
        layoutParams = layerLayout
        textView.apply {
            setTextColor(peltedorLayer.textColor.color)
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this@TextLayerView.textSize)
            setLineHeight(this@TextLayerView.lineHeight)
            textAlignment = textAlignments[peltedorLayer.textAlignment]
            // With font padding off, line height is controlled only by setLineHeight, which the
            // animated copies also follow.
            includeFontPadding = false

            val spannable = SpannableString(peltedorLayer.text)

            // Each span covers the whole text. UNDERLINE_AND_STRIKE_THROUGH meets both conditions
            // and gets both spans.
            if (peltedorLayer.textDecoration == TextDecoration.UNDERLINE || peltedorLayer.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
                val underlineSpan = UnderlineSpan()
                spannable.setSpan(underlineSpan, 0, peltedorLayer.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (peltedorLayer.textDecoration == TextDecoration.STRIKE_THROUGH || peltedorLayer.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
                val strikeThroughSpan = StrikethroughSpan()
                spannable.setSpan(strikeThroughSpan, 0, peltedorLayer.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            setText(spannable)

            // The line limit applies only when maxLines is set, and overflow ends in an ellipsis.
            // prepareAnimatedText later reads that ellipsis position per line.
            peltedorLayer.maxLines?.let {
                this.maxLines = it.toInt()
                this.ellipsize = TextUtils.TruncateAt.END
            }

            // Elvis binds tighter than ==, so this reads as (unit ?: Box) == Box. A missing
            // animation or a Box unit allows the retro block here, while word and letter units
            // defer it until the animated rows exist.
            applyBackground(this, peltedorLayerItem.textAnimation?.unit ?: TextAnimationUnit.Box == TextAnimationUnit.Box)
        }
    }


    private fun setRoundBackground(child: View) {
        // Padding scales with text size: 40px text gives 13px above and below and 20px at the
        // sides. The corner radius of half the line height gives pill-shaped ends.
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        val backgroundDrawable = createRoundedDrawableWithDefaults(
            view = child,
            color = peltedorLayer.backgroundColor.color,
            cornerRadius = (lineHeight / 2).toFloat()
        )
        child.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        child.background = backgroundDrawable
    }

    private fun setSharpBackground(child: View) {
        // Uses the same padding as the rounded styles, but fills with plain colour and no corners.
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        child.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        child.setBackgroundColor(peltedorLayer.backgroundColor.color)
    }

    private fun setSoftBackground(child: View) {
        val paddingVertical = (textSize / 3).toInt()
        val paddingHorizontal = (textSize / 2).toInt()
        // A third of the line height makes the corners softer than ROUND's half.
        val backgroundDrawable = createRoundedDrawableWithDefaults(
            view = child,
            color = peltedorLayer.backgroundColor.color,
            cornerRadius = (lineHeight / 3).toFloat()
        )
        child.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        child.background = backgroundDrawable
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun applyBackground(child: View, supportsStroke: Boolean) {
        // SHARP, SOFT and ROUND only pad and fill the child. Any other type leaves the child
        // untouched.
        when (peltedorLayer.backgroundType) {
            TextBackgroundType.SHARP -> {
                setSharpBackground(child)
            }
            TextBackgroundType.SOFT -> {
                setSoftBackground(child)
            }
            TextBackgroundType.ROUND -> {
                setRoundBackground(child)
            }
            TextBackgroundType.RETRO -> {
                val paddingDefault = (textSize / 3).toInt()
                val retroOffset = margin
                (child.layoutParams as FrameLayout.LayoutParams).let {
                    it.leftMargin = retroOffset
                    it.topMargin = retroOffset
                    child.layoutParams = it
                }
                child.setPadding(paddingDefault, paddingDefault, paddingDefault, paddingDefault)
                // The block behind is filled with the text colour and the box with the background
                // colour, which gives an offset-shadow look.
                retroBackground.setBackgroundColor(peltedorLayer.textColor.color)
                child.setBackgroundColor(peltedorLayer.backgroundColor.color)
                // The parent check adds the block at most once, even across repeated layout or
                // animation passes.
                if (supportsStroke && retroBackground.parent == null) {
                    child.measure(
                        MeasureSpec.makeMeasureSpec(layerWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(layerHeight, MeasureSpec.AT_MOST)
                    )

                    // The block is sized from the static text view's measured size, not the
                    // child's. It is pinned top-left, so the child's margin offset shows as a
                    // strip on two sides.
                    val tw = textView.measuredWidth
                    val th = textView.measuredHeight

                    ViewAttacher.attach(
                        textContainer,
                        retroBackground,
                        FrameLayout.LayoutParams(tw, th).apply {
                            gravity = Gravity.TOP or Gravity.LEFT
                        }
                    )
                    // Draws the child above the just-added block.
                    child.bringToFront()
                }
            }
            else -> {}
        }
    }

    override fun startAnimation() {
        val peltedorText = peltedorLayerItem.textAnimation
        // A Box unit that is not a counter animates the whole layer at once. A counter, or a word
        // or letter unit, hides the static text and posts the rebuild to the main looper, so it
        // runs after pending layout has produced textView.layout and its line count.
        if ((peltedorText?.unit ?: TextAnimationUnit.Box) == TextAnimationUnit.Box) {
            if (peltedorText?.type != "counter") {
                animateLayer(this, null)
            } else {
                textView.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).post {
                    prepareAnimatedText()
                }
            }
        } else {
            textView.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).post {
                prepareAnimatedText()
            }
        }
    }

    private fun prepareAnimatedText() {
        // A fresh list on each call, so views from an earlier build are not animated again.
        animatableTextViews = mutableListOf()

        val textLayerItem = peltedorLayerItem.layer as? TextLayerItem

        val textAnimation = peltedorLayerItem.textAnimation

        // A non-counter Box animation yields no rows.
        val animatableTextLines = if (textAnimation?.type != "counter" &&
            textAnimation?.unit == TextAnimationUnit.Box
        ) {
            emptyList()
        } else {
            // Any failure, such as a layout that is still null, leaves the static text shown
            // instead of an exception.
            try {
                // Any exception, including a layout that is not ready yet, makes the text visible
                // again and returns before any rows are attached.
                val originTextString = textView.text
                if (originTextString == null || originTextString?.isEmpty() == true) {
                    emptyList()
                } else {
                    val animatableTextList: MutableList<List<String>> = mutableListOf()
                    val lineCount = textView.lineCount

                    for (i in 0 until lineCount) {
                        val lineStart = textView.layout.getLineStart(i)
                        val lineEnd = textView.layout.getLineEnd(i)
                        // Each row comes from one laid-out line of the static text, so line breaks
                        // match what was displayed.
                        var lineText = originTextString.subSequence(lineStart, lineEnd).trim()

                        val isLastLineEllipsized = textView.layout.getEllipsisCount(i) > 0

                        if (isLastLineEllipsized) {
                            // A cut-off line keeps the text before the ellipsis and appends "...".
                            // For example, "Hello wonderful" with an ellipsis start of 9 becomes
                            // "Hello won...".
                            val oneLineText = lineText.subSequence(0, textView.layout.getEllipsisStart(i)).toString() + "..."

                            lineText = oneLineText
                        }

                        when (textAnimation?.unit) {
                            TextAnimationUnit.Box -> {
                                animatableTextList.add(listOf(lineText.toString()))
                            }
                            TextAnimationUnit.Word -> {
                                // The lookbehind splits after each whitespace, which keeps spaces
                                // attached to the preceding word: "big red dog" becomes "big ",
                                // "red ", "dog".
                                val wordArray = lineText.split("(?<=\\s)".toRegex())
                                animatableTextList.add(wordArray.asIterable().toMutableList())
                            }
                            else -> {
                                // Letter animation
                                val characterArray: MutableList<String> = mutableListOf()
                                // Every character becomes its own piece, spaces included, so
                                // spacing is kept.
                                lineText.forEach {
                                    characterArray.add(it.toString())
                                }
                                animatableTextList.add(characterArray)
                            }
                        }
                    }
                    animatableTextList
                }
            } catch (e: Exception) {
                textView.visibility = View.VISIBLE
                return
            }
        }

        // Mirrors the static alignment: 1 centres the rows, 2 ends them, and anything else starts
        // them.
        val gravity = when (textLayerItem?.textAlignment) {
            1 -> Gravity.CENTER
            2 -> Gravity.END
            else -> Gravity.START
        }

        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 0, 0, 0)

            for (words in animatableTextLines) {
                val row = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    this.gravity = gravity
                    setPadding(0, 0, 0, 0)
                }

                for ((i ,word) in words.withIndex()) {
                    val styledWord = TextStyles.applyTextStyle(word, textLayerItem)
                    val counterLayout = textAnimation?.type == "counter"
                    val letterView = if (counterLayout) {
                        val textView = RollingTextView(context)
                        val originText = styledWord.toString()
                        val rollDirection = textAnimation?.rollDirection
                        textView.isNumeric = TextUtils.isDigitsOnly(originText)
                        // Digits roll through random digits before reaching the real one
                        val allDecimals = if (textView.isNumeric) {
                            // Numeric pieces roll through 8 + 3*i random digits, where i is the
                            // piece's index in its row, so later pieces roll longer. For example,
                            // i = 2 gives 14 random digits plus the real one.
                            val randomNumbers: MutableList<String> = ArrayList((8 + (i * 3)))
                            for (k in 0 until (8 + (i * 3))) {
                                randomNumbers.add((0..9).random().toString())
                            }

                            // Ascending puts the real value at the end of the column, while other
                            // directions put it first. The column is joined with newlines.
                            if(rollDirection == RollDirection.Ascending) {
                                randomNumbers.add(originText)
                            } else {
                                randomNumbers.add(0, originText)
                            }
                            randomNumbers
                        } else {
                            listOf(originText)
                        }
                        textView.textView.text = TextStyles.applyTextStyle(allDecimals.joinToString("\n"), textLayerItem)
                        textView
                    } else {
                        AppCompatTextView(context).apply {
                            text = styledWord
                            // Plain pieces start fully transparent.
                            alpha = 0f
                            maxLines = 1
                        }
                    }

                    (if (counterLayout) (letterView as? RollingTextView)?.textView else letterView as? AppCompatTextView)
                        ?.apply {
                            // Each piece copies the static view's typeface, size, line height and
                            // alignment, and drops padding, shadow and background, so the rebuilt
                            // text matches the static text's metrics.
                            with(TextLayoutUtils) { setSimpleLineBreaking() }
                            hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NONE
                            setTextColor(textLayerItem?.textColor?.color ?: Color.WHITE)
                            isClickable = false
                            typeface = textView.typeface
                            setLineHeight(this@TextLayerView.lineHeight)
                            includeFontPadding = false
                            textAlignment = textView.textAlignment
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextLayerView.textSize)
                            setTextIsSelectable(false)
                            setBackgroundColor(Color.TRANSPARENT)
                            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                            setPadding(0, 0, 0, 0)
                        }
                    animatableTextViews?.add(letterView)
                    // The reflective constructor builds ViewGroup.LayoutParams(WRAP_CONTENT,
                    // static line height), so each row is exactly one line tall.
                    row.addView(letterView, ViewGroup.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(WRAP_CONTENT, textView.lineHeight))
                }

                // Rows span the full width, so each row's gravity can align its pieces.
                addView(row, ViewGroup.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java).newInstance(MATCH_PARENT, WRAP_CONTENT))
            }
        }

        // The overlay takes the static view's height and bottom-right anchor, and the minimum
        // width below matches its width, so the animated rows cover the same box the hidden text
        // used.
        ViewAttacher.attach(textContainer, rootLayout,
            FrameLayout.LayoutParams(WRAP_CONTENT, textView.height).apply {
                this.gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        )

        rootLayout.minimumWidth = textView.width
        // Retro styling is forced here because applyLayout skipped the block for word and letter
        // units.
        applyBackground(rootLayout, true)

        // Letters step every 50ms and everything else every 200ms, the gap passed to
        // TextAnimationRunnable.
        val animationGapMillis = if (textAnimation?.unit == TextAnimationUnit.Letter) 50L else 200L

        // Posting to the root layout starts the runnable only after the new rows have been queued
        // for layout.
        rootLayout.post(TextAnimationRunnable(this, animationGapMillis))
    }

    override fun removeContent() {
        animatableTextViews?.let {
            for (view in it) {
                // Counter pieces hold an inner text view whose animation is cleared along with the
                // outer view's.
                if (peltedorLayerItem.textAnimation?.type == "counter") {
                    (view as? RollingTextView)?.textView?.let { textView ->
                        textView.clearAnimation()
                    }
                }
                view.clearAnimation()
            }
        }
        // Removes every child of this layer, and the list is reset so a later prepareAnimatedText
        // builds from scratch.
        removeAllViews()
        animatableTextViews = null
    }
}
