package app.pinicon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * The stories API's answer for a token: the groups and the bar's style.
 */
@Serializable
class ProductGroupInfo(
    @SerialName("story_groups") var groups: List<PeltedorGroupItem> = emptyList(),
    @SerialName("story_group_list_style") @Serializable(with = PeltedorStyle.Companion::class) val style: PeltedorStyle? = null,
    @SerialName("group_id") val groupId: String? = null,
    @SerialName("ab_sets") val abSets: Map<String, String>? = null,
    @SerialName("ad") val adConfig: AdConfig? = null,
) {
    var groupItems: List<PeltedorGroupItem>
        get() = groups
        set(value) {
            groups = value
        }

    /**
     * The raw response, kept for client-side template fills.
     */
    @Transient var rawJson: JsonElement? = null
}
