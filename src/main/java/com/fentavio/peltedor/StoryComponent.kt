/*
 * Story layers as the host reads them. StoryComponent holds the id, the type and an optional
 * custom payload, and each subclass sets its type to one fixed StoryComponentType and adds the
 * fields of that layer. Polls and quizzes carry their options and the selected index, emoji and
 * rating layers carry what the user chose, and the action layers carry products and an action URL.
 * A plain StoryComponent can carry any type, such as Text or Countdown.
 */
package com.fentavio.peltedor

import com.fentavio.peltedor.data.managers.product.STRProductItem

enum class StoryComponentType {
    Text, Image, Video, LongVideo, ButtonAction, SwipeAction, Poll, Quiz, ImageQuiz, Emoji,
    Rating, Countdown, PromoCode, Comment, ProductTag, ProductCard, ProductCatalog
}

/**
 * A layer of a story as the host sees it; interactive layers carry the user's answer.
 */
open class StoryComponent(val id: String, val type: StoryComponentType, val customPayload: String? = null) {
    /**
     * Prints only the id and the type. The payload and the fields of any subclass are left out, so
     * a logged poll shows no answer.
     */
    override fun toString(): String = "StoryComponent(id=$id, type=$type)"
}

/**
 * The options and selectedOptionIndex are stored as given, and nothing here checks that the index
 * falls inside the options.
 */
class StoryPollComponent(id: String, val title: String, val options: List<String>, val selectedOptionIndex: Int, customPayload: String?) :
    StoryComponent(id, StoryComponentType.Poll, customPayload)

/**
 * rightAnswerIndex may be null, so a quiz can come with no right answer, while selectedOptionIndex
 * is always present.
 */
class StoryQuizComponent(id: String, val title: String, val options: List<String>, val rightAnswerIndex: Int?, val selectedOptionIndex: Int, customPayload: String?) :
    StoryComponent(id, StoryComponentType.Quiz, customPayload)

class StoryImageQuizComponent(id: String, val title: String, val options: List<String>, val rightAnswerIndex: Int?, val selectedOptionIndex: Int, customPayload: String?) :
    StoryComponent(id, StoryComponentType.ImageQuiz, customPayload)

class StoryEmojiComponent(id: String, val emojiCodes: List<String>, val selectedEmojiIndex: Int, customPayload: String?) :
    StoryComponent(id, StoryComponentType.Emoji, customPayload)

/**
 * rating is a plain Int, and no range is enforced here.
 */
class StoryRatingComponent(id: String, val emojiCode: String, val rating: Int, customPayload: String?) :
    StoryComponent(id, StoryComponentType.Rating, customPayload)

class StoryPromoCodeComponent(id: String, val text: String, customPayload: String?) :
    StoryComponent(id, StoryComponentType.PromoCode, customPayload)

class StoryCommentComponent(id: String, val text: String, customPayload: String?) :
    StoryComponent(id, StoryComponentType.Comment, customPayload)

class StorySwipeComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    StoryComponent(id, StoryComponentType.SwipeAction, customPayload)

class StoryButtonComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    StoryComponent(id, StoryComponentType.ButtonAction, customPayload)

class StoryProductTagComponent(id: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    StoryComponent(id, StoryComponentType.ProductTag, customPayload)

class StoryProductCardComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    StoryComponent(id, StoryComponentType.ProductCard, customPayload)

/**
 * The catalog takes a list of action URLs in which each entry may be null, where the other product
 * layers take a single actionUrl.
 */
class StoryProductCatalogComponent(id: String, val actionUrlList: List<String?>?, val products: List<STRProductItem>?, customPayload: String?) :
    StoryComponent(id, StoryComponentType.ProductCatalog, customPayload)
