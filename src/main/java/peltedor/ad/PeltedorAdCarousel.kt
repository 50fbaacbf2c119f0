/*
 * Picks which items in a story list get an ad and builds the ad group for each loaded ad.
 * setupAdSlots records the ids of the items at the ad positions. requestAd is called with each
 * item as it is reached: it drops slots already passed and, for a pending item, passes a new
 * listener to adListenerCallback. When onLoad fires, a pending slot is claimed, an Ad group is
 * built from the loaded view and itemAddedCallback gets the slot item and the group. setupAdSlots
 * must run first with non-null adData, or nothing is pending and requestAd returns at once.
 */
package peltedor.ad

import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.ad.PeltedorAdViewListener
import com.fentavio.peltedor.data.a_2
import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.data.n0_2
import com.fentavio.peltedor.data.p0_2
import kotlinx.serialization.json.JsonObject

internal class PeltedorAdCarousel(
    private val adListenerCallback: ((PeltedorAdViewListener) -> Unit),
    private val itemAddedCallback: ((item: j0_2, adItem: j0_2) -> Unit),
) {

    /**
     * Ad settings from the last setupAdSlots call; passed to resolveAdItems when an ad loads.
     */
    private var adData: a_2? = null
    private var items: List<j0_2> = emptyList()
    /**
     * Index from which ad positions are counted; -1 until setupAdSlots runs.
     */
    private var startIndex: Int = -1
    /**
     * Highest item index reached so far; onLoad reads it to drop slots passed while the ad was
     * loading.
     */
    private var lastIndex: Int = -1
    /**
     * Ids of items still waiting for an ad, in list order; an id leaves when its item is passed or
     * an ad is placed there.
     */
    private var pendingAdIds: ArrayList<String> = arrayListOf()
    /**
     * Views handed to onLoad, kept so destroyAdViews can release them.
     */
    private var adViews = ArrayList<PeltedorAdView>()

    fun destroyAdViews() {
        adViews.forEach {
            it.destroy()
        }
        adViews.clear()
    }

    fun setupAdSlots(
        adData: a_2?,
        items: List<j0_2>,
        startIndex: Int,
    ) {
        // With null adData, all earlier state is kept.
        if (adData != null) {
            this.adData = adData
            this.items = items
            this.startIndex = startIndex
            this.lastIndex = startIndex

            pendingAdIds = arrayListOf()
            adViews = arrayListOf()

            // a is the 1-based offset of the first ad from startIndex, b the step between ads and
            // c the most ads; missing values mean offset 1, step 1 and no limit.
            val adLocation = adData.a ?: 1
            val adAmount = adData.c ?: Int.MAX_VALUE
            val every = adData.b ?: 1

            var adCount = 0
            // Example: startIndex 0, a = 2, b = 3, c = 2 gives positions 2 and 5, so the ids of
            // items[1] and items[4] are stored. The loop ends at c ads or when a position runs
            // past the list.
            var position = startIndex + adLocation

            // Collect the ids of the items at the ad positions
            var foundItem: j0_2? = items.getOrNull(position - 1)
            while (adCount < adAmount && foundItem != null) {
                pendingAdIds.add(foundItem.a)
                adCount++
                position += every

                foundItem = items.getOrNull(position - 1)
            }
        }
    }

    fun requestAd(groupItem: j0_2) {

        // Prepare ad slots
        val adSlotIndex = this.items.indexOfFirst {
            it.a == groupItem.a
        }
        this.lastIndex = maxOf(this.lastIndex, adSlotIndex)
        // Items between startIndex and this one are treated as passed. Example: pending ids of
        // items[1] and items[4], request for items[4]: items[0..3] are removed, leaving only
        // items[4].
        for (i in startIndex until adSlotIndex) {
            pendingAdIds.remove(this.items[i].a)
        }

        if (!pendingAdIds.contains(groupItem.a)) {
            return
        }

        // Index at request time; onLoad compares it with lastIndex to see whether the user moved
        // on.
        val adLocation = Integer.valueOf(adSlotIndex)

        // Each qualifying request gets its own listener; the work below runs only when onLoad is
        // called on it.
        adListenerCallback.invoke(
            object : PeltedorAdViewListener() {
                override fun onLoad(adView: PeltedorAdView) {
                    // Kept even when no slot is left, so destroyAdViews still releases it.
                    adViews.add(adView)

                    var adItem: j0_2? = groupItem

                    // Prepare ad slots
                    synchronized(this@PeltedorAdCarousel) {
                        // Slots passed while the ad was loading are dropped, from startIndex up to
                        // but not including lastIndex.
                        if (adLocation <= lastIndex) {
                            for (i in startIndex until lastIndex) {
                                pendingAdIds.remove(items[i].a)
                            }
                        }
                        // If this item's slot is gone, the ad goes to the item whose id is last in
                        // pendingAdIds; adItem is null when no item matches.
                        if (!pendingAdIds.contains(groupItem.a)) {
                            adItem = items.firstOrNull {
                                it.a == pendingAdIds.lastOrNull()
                            }
                        }
                        adItem?.let {
                            // Claiming the id stops a second ad from landing in the same slot.
                            pendingAdIds.remove(it.a)
                        }
                    }

                    // No slot left: the view stays in adViews but no group is added.
                    adItem ?: return

                    adData.let { adData ->
                        val it = adItem
                        // Ad group with id "0", titled and iconed from the view, holding one 7000
                        // ms image story with sharing disabled.
                        val adGroupItem = j0_2(
                            "0",
                            adView.title,
                            adView.getIcon().toString(),
                            null,
                            null,
                            arrayListOf(
                                n0_2(
                                    "0",
                                    adView.title,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    ShareType.Disabled,
                                    7000L,
                                    StoryType.Image,
                                    null,
                                    null,
                                    null,
                                    JsonObject(mapOf()),
                                ).also { productRequestData ->
                                    val customData = adView.customData
                                    // Any exception while resolving the ad items leaves an empty
                                    // list, so the group is still added.
                                    productRequestData.y = try {
                                        p0_2(
                                            AdPlaceholderUtils.resolveAdItems(
                                                adView = adView,
                                                adData = adData,
                                                customData = customData
                                            )
                                        )
                                    } catch (ex: Exception) {
                                        p0_2(ArrayList())
                                    }
                                },
                            ),
                            StoryGroupType.Ad,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            0L,
                            0L,
                            0L,
                        )

                        // The caller gets the slot item together with the ad group built for it.
                        itemAddedCallback.invoke(
                            it,
                            adGroupItem,
                        )
                    }
                }
            },
        )
    }
}
