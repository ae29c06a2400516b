/*
 * A feed layer's id, kind and optional custom payload form the base class, and each subclass fixes
 * its kind in its super call and adds that kind's content and answer. A listener can test the type
 * field or the subclass and then cast. Text, Image, Video, LongVideo and Countdown have no
 * subclass here, so for those only id, type and payload can be read.
 */
package com.fentavio.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Each subclass below passes one of these to the base class.
 */
enum class ZentaBexItemComponentType {
    Text, Image, Video, LongVideo, ButtonAction, SwipeAction, Poll, Quiz, ImageQuiz, Emoji,
    Rating, Countdown, PromoCode, Comment, ProductTag, ProductCard, ProductCatalog
}

/**
 * A layer of a feed item as the host's listener sees it, with the user's answer where it has one.
 */
open class ZentaBexItemComponent(val id: String, val type: ZentaBexItemComponentType, val customPayload: String? = null)

/**
 * selectedOptionIndex points into options.
 */
class ZentaBexItemPollComponent(id: String, val title: String, val options: List<String>, val selectedOptionIndex: Int, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.Poll, customPayload)

/**
 * rightAnswerIndex may be null; when set, comparing it with selectedOptionIndex shows the answer:
 * right 2 and selected 2 means correct.
 */
class ZentaBexItemQuizComponent(id: String, val title: String, val options: List<String>, val rightAnswerIndex: Int?, val selectedOptionIndex: Int, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.Quiz, customPayload)

/**
 * Same fields as the text quiz, with options given as strings.
 */
class ZentaBexItemImageQuizComponent(id: String, val title: String, val options: List<String>, val rightAnswerIndex: Int?, val selectedOptionIndex: Int, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.ImageQuiz, customPayload)

/**
 * selectedEmojiIndex points into emojiCodes.
 */
class ZentaBexItemEmojiComponent(id: String, val emojiCodes: List<String>, val selectedEmojiIndex: Int, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.Emoji, customPayload)

/**
 * One emoji with the rating the user gave.
 */
class ZentaBexItemRatingComponent(id: String, val emojiCode: String, val rating: Int, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.Rating, customPayload)

class ZentaBexItemPromoCodeComponent(id: String, val text: String, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.PromoCode, customPayload)

class ZentaBexItemCommentComponent(id: String, val text: String, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.Comment, customPayload)

/**
 * Same fields as the button below; only the type tells them apart.
 */
class ZentaBexItemSwipeComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.SwipeAction, customPayload)

class ZentaBexItemButtonComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.ButtonAction, customPayload)

/**
 * The one product layer with no text.
 */
class ZentaBexItemProductTagComponent(id: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.ProductTag, customPayload)

class ZentaBexItemProductCardComponent(id: String, val text: String, val actionUrl: String?, val products: List<STRProductItem>?, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.ProductCard, customPayload)

/**
 * The list of URLs may be null, and so may each entry in it.
 */
class ZentaBexItemProductCatalogComponent(id: String, val actionUrlList: List<String?>?, val products: List<STRProductItem>?, customPayload: String?) :
    ZentaBexItemComponent(id, ZentaBexItemComponentType.ProductCatalog, customPayload)
