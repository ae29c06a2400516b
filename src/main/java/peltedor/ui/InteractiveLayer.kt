/*
 * Builds one story layer's controls from its content: a swipe-action button, or a rounded column
 * of a title, buttons and sometimes a text field, chosen by the content's kind string. Every
 * button is made by addOption, so optionViews holds them in option order, and answer relies on
 * that order to colour the chosen and right ones. Each user action ends in react, which hands the
 * event, the bound layer item and optional ComponentData to onUserReaction. Links go through
 * onLayerAction to dispatchUserAction. bindLayer has to run first, because react and applyLayout
 * both read the item it stores.
 */
package peltedor.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.component.ComponentData
import app.countdown.Countdown
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorLayerItem
import app.pinicon.SwipeActionContent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonPrimitive
import model.InteractiveLayerItem

/**
 * The interactive layers: poll, quiz and image quiz (answers), emoji and rating (a row of
 * emojis), countdown (a reminder toggle), promo code (copy), comment (send) and swipe action (a
 * link). The user's answer goes to [onUserReaction] with its event and is shown at once.
 */
@SuppressLint("ViewConstructor")
class InteractiveLayer(
    context: Context,
    private val config: STRConfig,
    private val localeResources: LocaleResources,
) : BaseLayerView(context), UserActionListener {
    /**
     * react calls this with the event, the bound item, its StoryComponent and optional data; the
     * last argument is always null here.
     */
    var onUserReaction: ((AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?) -> Unit)? = null
    /**
     * Only the comment field fires these: started when it gains focus, ended when it loses focus
     * or a comment is sent.
     */
    var onUserInteractionStarted: (() -> Unit)? = null
    var onUserInteractionEnded: (() -> Unit)? = null
    override var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit = { _, _, _ -> }

    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
    /**
     * Holds only the buttons made by addOption, in creation order, so for polls, quizzes and emoji
     * a button's position equals its option index; the title and countdown text are not in it.
     */
    internal val optionViews = ArrayList<TextView>()

    fun bindLayer(layerItem: PeltedorLayerItem) {
        peltedorLayerItem = layerItem
        rotation = layerItem.rotation
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        when (val content = layerItem.content) {
            is SwipeActionContent -> addOption(content.text ?: "^") {
                react(AnalyticsEvent.SwipeActionClicked, null)
                onLayerAction(layerItem, content.actionUrl)
            }
            is InteractiveLayerItem -> bindInteractive(layerItem, content)
        }
        // Runs for any content type, even when neither branch matched and the column stays empty.
        onLayerLoad()
    }

    private fun bindInteractive(layerItem: PeltedorLayerItem, content: InteractiveLayerItem) {
        // Only interactive content gets this rounded background; a swipe-action column has none.
        column.background = GradientDrawable().apply {
            setColor(content.backgroundColor.value)
            cornerRadius = 24f
        }
        content.title?.let { title -> column.addView(TextView(context).apply { text = title; setTextColor(content.textColor.value); gravity = Gravity.CENTER }) }
        // Kinds not listed add nothing beyond the title. For rating, the five buttons repeat the
        // first option, or "*", one to five times, and pass the rating 1..5 to answer instead of a
        // list index.
        when (content.kind) {
            "poll", "quiz", "image_quiz" -> content.options.forEachIndexed { index, option ->
                addOption(option) { answer(layerItem, content, index) }
            }
            "emoji" -> content.options.forEachIndexed { index, emoji -> addOption(emoji) { answer(layerItem, content, index) } }
            "rating" -> (1..5).forEach { rating -> addOption((content.options.firstOrNull() ?: "*").repeat(rating)) { answer(layerItem, content, rating) } }
            "countdown" -> {
                // Formatted once when the layer is bound, and empty when there is no end time.
                val remaining = content.endTime?.let { Countdown(null, it).formatRemaining() } ?: ""
                column.addView(TextView(context).apply { text = remaining; gravity = Gravity.CENTER })
                addOption(content.text ?: "+") {
                    // Toggles between 1 and -1: a tap from -1 or 0 gives 1, and a tap from 1 gives
                    // -1. The event is chosen from the new value.
                    content.selectedIndex = if (content.selectedIndex == 1) -1 else 1
                    react(if (content.selectedIndex == 1) AnalyticsEvent.CountdownReminderAdded else AnalyticsEvent.CountdownReminderRemoved, null)
                }
            }
            "promo_code" -> addOption(content.text ?: "") {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same text the button shows, or an empty string when there is none.
                clipboard.setPrimaryClip(ClipData.newPlainText("promo code", content.text ?: ""))
                react(AnalyticsEvent.PromoCodeCopied, null)
            }
            "comment" -> {
                val input = EditText(context).apply { hint = content.text }
                // Started fires before the opened event and ended after the closed event, so the
                // two callbacks bracket the typing.
                input.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        onUserInteractionStarted?.invoke()
                        react(AnalyticsEvent.CommentInputOpened, null)
                    } else {
                        react(AnalyticsEvent.CommentInputClosed, null)
                        onUserInteractionEnded?.invoke()
                    }
                }
                column.addView(input)
                addOption(">") {
                    val text = input.text.toString()
                    // Blank input sends nothing. After a send the field is disabled, and its text
                    // goes out under the key "comment".
                    if (text.isNotBlank()) {
                        input.isEnabled = false
                        react(AnalyticsEvent.CommentSent, ComponentData(mapOf("comment" to JsonPrimitive(text))))
                        onUserInteractionEnded?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Adds a full-width button, keeps the label's case and records the button in optionViews so
     * answer can restyle it.
     */
    private fun addOption(label: String, onClick: () -> Unit) {
        val option = Button(context).apply {
            text = label
            isAllCaps = false
            setOnClickListener { onClick() }
        }
        optionViews.add(option)
        column.addView(option, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The user chose [index]; it is shown (right or wrong for a quiz) and reported once.
     */
    private fun answer(layerItem: PeltedorLayerItem, content: InteractiveLayerItem, index: Int) {
        // A non-negative selectedIndex means an answer was already given, so only the first tap is
        // recorded and reported.
        if (content.selectedIndex >= 0) return
        content.selectedIndex = index
        // Every button is disabled, and rating button i stands for rating i+1. The right answer
        // turns green, a wrong pick red, a pick with no right answer blue, and the rest grey; for
        // example, right answer 2 and pick 0 give red, grey, green.
        optionViews.forEachIndexed { i, view ->
            view.isEnabled = false
            val chosen = if (content.kind == "rating") i + 1 == index else i == index
            val right = content.rightAnswerIndex
            view.setTextColor(when {
                right != null && i == right -> Color.GREEN
                chosen && right != null -> Color.RED
                chosen -> Color.BLUE
                else -> Color.GRAY
            })
        }
        // Any kind other than the four named, which here means only rating, reports Rated; the
        // data sent is the index or the 1..5 rating.
        val event = when (content.kind) {
            "poll" -> AnalyticsEvent.PollAnswered
            "quiz" -> AnalyticsEvent.QuizAnswered
            "image_quiz" -> AnalyticsEvent.ImageQuizAnswered
            "emoji" -> AnalyticsEvent.EmojiClicked
            else -> AnalyticsEvent.Rated
        }
        react(event, ComponentData(mapOf("answer" to JsonPrimitive(index))))
    }

    private fun react(event: AnalyticsEvent, data: ComponentData?) {
        // Uses the stored item rather than a parameter, so it needs bindLayer to have run.
        onUserReaction?.invoke(event, peltedorLayerItem, peltedorLayerItem.toStoryComponent(), data, null)
    }

    override fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        // A link is dispatched without a product list.
        dispatchUserAction(layerItem, url, null)
    }

    override fun applyLayout(frame: SafeFrame) {
        // Width is a percentage of the frame width, so 80 on a 1080-wide frame gives 864 px;
        // height wraps the content.
        val lp = LayoutParams((peltedorLayerItem.width / 100f * frame.width()).toInt(), LayoutParams.WRAP_CONTENT)
        positionLayoutParams(lp, peltedorLayerItem.x, peltedorLayerItem.y, frame.x(), frame.y())
        layoutParams = lp
    }
}
