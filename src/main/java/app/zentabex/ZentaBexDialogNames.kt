package app.zentabex

import android.content.Context
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

/**
 * The feed dialog's names for the callbacks it hands to its group list, for its property
 * delegates, and for the cutout check.
 */
typealias OnPeltedorGroupShownListener = (PeltedorGroupItem) -> Unit
typealias OnPeltedorActionClickedListener = (Story) -> Unit
typealias OnStoryLayerInteractionListener = (StoryGroup, Story, StoryComponent) -> Unit
typealias OnWishlistUpdateListener = (PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit
typealias PeltedorGroupItemsDelegate = GroupItemsProperty
typealias CartDelegate = CartProperty

val Context.isCutoutDevice: Boolean get() = CutoutCheckLambda(this, 0).invoke() as Boolean

/**
 * The vertical feed view under the name its other generation (ZentaBexLayout, left out) and the
 * layer lists use; the program's copy is STRZentaBexView.
 */
typealias PeltedorZentaBexView = com.fentavio.peltedor.zentabex.core.STRZentaBexView
