/*
 * Holds catalog products mapped to their product items, with a serializer that stores the map as a
 * plain list of CatalogProduct keys. Serialization passes the keys through CatalogProduct's own
 * serializer. Deserialization rebuilds a mutable map over those keys.
 */
package app.pinicon

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.pinicon.STRProductData.STRProductDataSerializer
import layer.CatalogProduct

@Serializable(with = STRProductDataSerializer::class)
data class STRProductData(
    val products: MutableMap<CatalogProduct, List<STRProductItem>?>?
) {
    // Only the component keys are written; on reading, each component starts with an empty product list.
    companion object STRProductDataSerializer : KSerializer<STRProductData> {
        override val descriptor: SerialDescriptor =
            kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(
                serialName = "STRProductData",
                kind = PrimitiveKind.STRING
            )

        /**
         * Duplicate products in the decoded list collapse into one map key, because associateWith
         * keeps one entry per key; an empty encoded list yields an empty map, not a null one.
         */
        override fun deserialize(decoder: Decoder): STRProductData {
            val fragments: List<CatalogProduct> =
                decoder.decodeSerializableValue(ListSerializer(CatalogProduct.serializer()))

            return STRProductData(
                products = fragments.associateWith<CatalogProduct, List<STRProductItem>?> {
                    // Every value is a non-null empty list, even for a product whose list was null
                    // when it was written.
                    emptyList()
                }.toMutableMap()
            )
        }

        /**
         * A null map is written as an empty list, so it reads back as an empty map; for example,
         * {A to [x], B to null} is written as [A, B] and read back as {A to [], B to []}.
         */
        override fun serialize(encoder: Encoder, value: STRProductData) {
            encoder.encodeSerializableValue(
                ListSerializer(CatalogProduct.serializer()),
                value.products?.keys?.toList() ?: emptyList()
            )
        }
    }
}
