/*
 * Vertical LinearLayout that holds the config, a variant-selection callback and a list of
 * VariantListView children. setSelectionState switches click handling for all of those children
 * together.
 */
package peltedor.product

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductVariant
import components.VariantSelectionListener

@SuppressLint("ViewConstructor")
internal class ProductVariantContainer(
    context: Context,
    val config: STRConfig,
    onVariantSelection: VariantSelectionListener
) : LinearLayout(context) {
    val onVariantSelection: (STRProductVariant) -> Unit = onVariantSelection

    val variantViews = arrayListOf<VariantListView>()

    init {
        orientation = VERTICAL
    }

    fun setSelectionState(enabled: Boolean) {
        // Applies only to the views in variantViews at call time; views added later keep their own
        // clickEnabled value.
        variantViews.onEach {
            it.clickEnabled = enabled
        }
    }
}
