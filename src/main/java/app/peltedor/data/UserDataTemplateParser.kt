/*
 * Replaces @{key} placeholders in a response with configured user data and decodes the result as
 * ProductGroupInfo. Placeholders with unconfigured keys stay verbatim. Each group that lists
 * userDataKeys is then flagged when any key is missing and gets only its requested entries. Any
 * exception gives null.
 */
package app.peltedor.data

import com.fentavio.peltedor.BaseInit
import app.pinicon.ProductGroupInfo
import kotlinx.serialization.json.Json

internal class UserDataTemplateParser {

    private val json by lazy { Json(builderAction = JsonOptions) }
    /**
     * Non-greedy, so the key ends at the first closing brace: "@{city}" yields key city.
     */
    private val placeholderRegex = "@\\{(.+?)\\}".toRegex()

    fun parseWithUserData(peltedorInit: BaseInit, response: String): ProductGroupInfo? {
        try {
            var productGroupDataWithUserData: String = response
            // With no user data configured, substitution is skipped and placeholders remain.
            if (peltedorInit.config.userData.keys.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                var lastIndex = 0
                placeholderRegex.findAll(response).forEach { matchResult ->
                    val key = matchResult.groupValues.lastOrNull() ?: return@forEach
                    // Copies literal text since the previous match; for adjacent placeholders the
                    // range is like 5..4, giving an empty string.
                    stringBuilder.append(
                        response.substring(
                            IntRange(
                                lastIndex,
                                matchResult.range.first - 1
                            )
                        )
                    )
                    lastIndex = matchResult.range.last + 1
                    peltedorInit.config.userData[key]?.let { userData ->
                        stringBuilder.append(userData)
                    } ?: kotlin.run {
                        // The first group value is the whole match, so an unknown key re-emits
                        // "@{key}" unchanged.
                        matchResult.groupValues.firstOrNull()?.let { matchValue ->
                            stringBuilder.append(matchValue)
                        }
                    }
                }
                // Appends the text after the last match, or the whole response if nothing matched.
                stringBuilder.append(response.substring(lastIndex))
                productGroupDataWithUserData = stringBuilder.toString()
            }

            return json.decodeFromString(
                ProductGroupInfo.serializer(),
                productGroupDataWithUserData
            ).also { productGroupInfo ->
                productGroupInfo.groups.forEach { peltedorGroup ->
                    if (peltedorGroup.userDataKeys?.isNotEmpty() == true) {
                        peltedorGroup.isUserDataMissing = if (peltedorInit.config.userData.keys.isNotEmpty()) {
                            !peltedorInit.config.userData.keys.containsAll(peltedorGroup.userDataKeys ?: emptyList())
                        } else true // No userData at all, all required keys are missing

                        // Keeps only configured entries whose keys this group requests.
                        peltedorGroup.userData = peltedorInit.config.userData.filter {
                            peltedorGroup.userDataKeys?.contains(it.key) == true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
