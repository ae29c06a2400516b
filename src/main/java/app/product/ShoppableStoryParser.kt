package app.product

import app.pinicon.ProductGroupInfo
import app.pinicon.PeltedorGroupItem
import app.util.iterateJsonObjects
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import org.json.JSONArray
import kotlinx.serialization.json.Json

/**
 * Parses JSON story data to extract and process shoppable content.
 * Transforms raw story group JSON into structured [PeltedorGroupItem] objects.
 */
internal class ShoppableStoryParser {

    val jsonParser by lazy { ProductTemplateParser() }

    val jsonSerializer by lazy { Json { ignoreUnknownKeys = true } }

    /**
     * Parses the given JSON array into a list of [PeltedorGroupItem]s,
     * applying product feed data if shoppable groups are found.
     *
     * @param productConfig Peltedor product configuration containing dynamic feeds.
     * @param storyGroupsJson JSON array of story groups.
     * @return List of parsed [PeltedorGroupItem]s for shoppable groups.
     */
    fun parseShoppableGroups(
        productConfig: PeltedorProductConfig,
        storyGroupsJson: JSONArray
    ): List<PeltedorGroupItem> {
        // Without any feed entries no group can be filled, so nothing is parsed.
        if (productConfig.feed.isNullOrEmpty()) return emptyList()

        val productFeedBuilder = ProductFeedBuilder().apply {
            this.peltedorConfig = productConfig
        }

        val processedGroupJson = JSONArray()
        storyGroupsJson.iterateJsonObjects().forEach { groupJsonObject ->
            try {
                // Groups of other types are skipped and never reach the returned list.
                if (groupJsonObject["type"] != StoryGroupType.AUTOMATED_SHOPPABLE.customName) {
                    return@forEach
                }

                val productFeed = productConfig
                    .feed
                    ?.get(groupJsonObject.getString("name"))
                    ?.takeIf(List<*>::isNotEmpty)

                // With no feed, or an empty one, the group's stories are replaced in the caller's
                // array, but the group is not returned.
                if (productFeed == null) {
                    groupJsonObject.put(
                        "stories",
                        JSONArray()
                    )

                    return@forEach
                }

                // buildFeed shrinks this list as it uses products, so it works on a new list and
                // the config's feed keeps its size.
                val products = productFeed.map(STRProductItem::copy).toMutableList()

                val story = groupJsonObject["stories"] as JSONArray

                // Find placeholders
                val templates = (
                    story
                        .iterateJsonObjects()
                        .asSequence()
                        .toList()
                )
                    .mapNotNull { storyJsonObject ->
                        val productPlaceholders = jsonParser
                            .findPlaceholders(storyJsonObject)
                            .values
                            .toList()

                        // Stories without placeholders become no template, so they are left out of
                        // the rebuilt stories.
                        if (productPlaceholders.isEmpty())
                            null
                        else
                            ProductFeedTemplate(
                                productPlaceholders.map(
                                    transform = { property -> ProductPlaceholder(property, LinkedHashSet()) }
                                ),
                                storyJsonObject
                            )
                    }

                val newJsonArray = JSONArray()
                // Size before the first pass; a pass that uses nothing stops the repeats.
                var lastSize = products.size
                productFeedBuilder
                    .buildFeed(templates, products)
                    .forEach(newJsonArray::put)

                // Repeat while products are still being consumed
                while (lastSize != products.size && products.isNotEmpty()) {
                    lastSize = products.size
                    productFeedBuilder
                        .buildFeed(templates.toList(), products)
                        .forEach(newJsonArray::put)
                }

                groupJsonObject.put("stories", newJsonArray)

                // Only groups that got through every step are returned.
                processedGroupJson.put(groupJsonObject)
            } catch (e: Exception) {
                // no op
            }
        }

        if (processedGroupJson.length() > 0) {
            return processedGroupJson.iterateJsonObjects()
                .asSequence()
                .mapNotNull { clientGroup ->
                    try {
                        // A group that fails to deserialize is dropped alone; the rest are still
                        // returned.
                        jsonSerializer.decodeFromString(PeltedorGroupItem.serializer(), clientGroup.toString())
                    } catch (e: Exception) {
                        null
                    }
                }.toList()
        }

        return emptyList()
    }

    companion object {
        /**
         * Sets the `hasProducts` flag on every story of the shoppable groups and requests
         * product processing if a non-empty product feed exists for one of these groups.
         *
         * @param peltedorData The full data set of story groups.
         * @param productConfig The Peltedor product configuration.
         * @param onProcessRequested Invoked when product processing is needed.
         */
        @JvmStatic
        fun triggerProductProcessing(
            peltedorData: ProductGroupInfo,
            productConfig: PeltedorProductConfig,
            onProcessRequested: () -> Unit,
        ) {
            // Find all shoppable groups
            val shoppableGroups = peltedorData.groups.filter {
                it.type == StoryGroupType.AUTOMATED_SHOPPABLE
            }
            // With no shoppable group, no flag is set and the callback never fires.
            if (shoppableGroups.isEmpty()) return

            // Mark every story of these groups as having products
            shoppableGroups.iterator()
                .asSequence()
                .flatMap { it.stories }
                .forEach {
                    // Set even when the feed is missing, before any feed check.
                    it.hasProducts = true
                }

            // Find products
            val productFeed = productConfig.feed ?: return

            // Groups without a name cannot match a feed key.
            val groupNames = shoppableGroups.mapNotNull { it.name }
            val validGroupNames = groupNames.intersect(productFeed.keys)

            for (groupName in validGroupNames) {
                val group = productFeed[groupName]

                if (!group.isNullOrEmpty()) {
                    // Fires at most once, however many groups have products.
                    onProcessRequested()
                    return
                }
            }
        }
    }
}
