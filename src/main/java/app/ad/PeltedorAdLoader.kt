/*
 * Decides which story groups get an ad, requests ads as the user reaches them, and hands each
 * loaded ad back as a ready-made ad group. setup must run first: it records the starting index and
 * precomputes slot ids, the groups an ad may be attached to. loadAdsForItem then drops slots
 * already passed and asks for an ad through onAdRequest when a slot is pending. The listener's
 * onLoad builds the ad group and reports it with onAdLoad, and destroyAds releases the collected
 * ad views.
 */
package app.ad

import app.pinicon.AdConfig
import app.pinicon.StoryItem
import app.pinicon.StoryLayers
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.ad.PeltedorAdViewListener
import util.elementOrNull

internal class PeltedorAdLoader(
    private val onAdRequest: (PeltedorAdViewListener) -> Unit,
    private val onAdLoad: (PeltedorGroupItem, PeltedorGroupItem) -> Unit
) {

    private var adConfig: AdConfig? = null
    private var groupItems: List<PeltedorGroupItem> = emptyList()
    private var firstIndex: Int = -1
    private var lastIndex: Int = -1
    /**
     * Ids of groups still waiting for an ad; an entry is removed when its group is passed or an ad
     * is assigned to it, so each slot is served at most once.
     */
    private var loadedIds: ArrayList<String> = ArrayList()
    private var adViews: ArrayList<PeltedorAdView> = ArrayList()

    fun setup(config: AdConfig?, peltedorGroupItems: List<PeltedorGroupItem>, currentIndex: Int) {
        // A null config leaves the earlier state untouched.
        config ?: return
        adConfig = config
        groupItems = peltedorGroupItems
        firstIndex = currentIndex
        lastIndex = currentIndex
        loadedIds = ArrayList()
        adViews = ArrayList()
        // Example: currentIndex 0, offset 3, interval 4 and limit 2 give slots at indices 2 and 6;
        // missing values default to 1, 1 and no limit.
        val repeat = config.offset ?: 1
        val frequency = config.limit ?: Int.MAX_VALUE
        val startFrom = config.interval ?: 1
        var pointer = currentIndex + repeat
        var groupItem = peltedorGroupItems.elementOrNull(pointer - 1)
        for (i in 0 until frequency) {
            if (groupItem == null) break
            loadedIds.add(groupItem.id)
            pointer += startFrom
            groupItem = peltedorGroupItems.elementOrNull(pointer - 1)
        }
    }

    fun loadAdsForItem(peltedorGroupItem: PeltedorGroupItem) {
        val itemIndex = groupItems.indexOfFirst { it.id == peltedorGroupItem.id }
        lastIndex = maxOf(lastIndex, itemIndex)
        // Groups between the first index and this one were scrolled past, so their slots are given
        // up.
        for (i in firstIndex until itemIndex) {
            loadedIds.remove(groupItems[i].id)
        }
        if (!loadedIds.contains(peltedorGroupItem.id)) {
            return
        }
        val listener = object : PeltedorAdViewListener {
            override fun onLoad(adView: PeltedorAdView) {
                adViews.add(adView)
                var requestedStoryGroup: PeltedorGroupItem? = peltedorGroupItem
                synchronized(this@PeltedorAdLoader) {
                    if (itemIndex <= lastIndex) {
                        for (i in firstIndex until lastIndex) {
                            loadedIds.remove(groupItems[i].id)
                        }
                    }
                    if (!loadedIds.contains(peltedorGroupItem.id)) {
                        // If the requested slot was passed while the ad loaded, the ad goes to the
                        // earliest remaining slot instead; with no slot left it is discarded.
                        requestedStoryGroup = groupItems.firstOrNull {
                            it.id == loadedIds.firstOrNull()
                        }
                    }
                    requestedStoryGroup?.let {
                        loadedIds.remove(it.id)
                    }
                }
                requestedStoryGroup ?: return

                val adStoryGroup = StoryItem(
                    "0", adView.title, duration = 7000
                ).apply {
                    // A failure while building the layers still yields the ad group, only with no
                    // layers.
                    layers = try {
                        StoryLayers(
                            AdGroupBuilder.buildAdGroups(adView, adConfig, adView.customData)
                        )
                    } catch (e: Exception) {
                        StoryLayers(ArrayList())
                    }
                }
                val adGroupItem = PeltedorGroupItem(
                    "0", adView.title, adView.icon.toString(), typeName = StoryGroupType.Ad.customName,
                    stories = mutableListOf(adStoryGroup)
                )
                onAdLoad(requestedStoryGroup!!, adGroupItem)
            }
        }
        onAdRequest(listener)
    }


    fun destroyAds() {
        adViews.forEach {
            it.destroy()
        }
        adViews.clear()
    }
}
