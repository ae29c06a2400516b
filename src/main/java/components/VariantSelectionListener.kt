package components

import com.fentavio.peltedor.data.managers.product.STRProductVariant

/**
 * Told which variant of a product the user picked.
 */
typealias VariantSelectionListener = (STRProductVariant) -> Unit
