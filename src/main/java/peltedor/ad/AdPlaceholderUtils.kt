package peltedor.ad

import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.data.a_2
import com.fentavio.peltedor.data.c0_2
import com.fentavio.peltedor.data.r0_2
import xc0.c_2
import xc0.r_2

internal object AdPlaceholderUtils {

    /**
     * Built once on first use. The default lazy mode is synchronized.
     */
    private val adRepositoryLazy = lazy(AdRepositoryInitializer)

    /**
     * Non-greedy, so "@{ad_title} x @{ad_url}" matches only "@{ad_title}".
     */
    private val PLACEHOLDER_REGEX = Regex("@\\{ad_(.+?)\\}")

    /**
     * Resolves ad item placeholders (e.g., @{ad_image}) using the given custom data
     * and creates ad action items with proper targets set.
     * Items whose placeholder has no value in the custom data are skipped.
     *
     * @param adView The ad view set as target on the ad components of the items
     * @param adData The ad data containing item templates
     * @param customData Placeholder values, keyed by the whole placeholder
     * @return List of resolved ad action items
     */
    fun resolveAdItems(adView: PeltedorAdView?, adData: a_2?, customData: Map<String, String>): ArrayList<r0_2> {
        val adItems = arrayListOf<r0_2>()

        // A null adData or d gives an empty list.
        adData?.d?.forEach { item ->
            var itemJson = item.toString()
            // Only the first placeholder in the item is looked up. The customData key is the whole
            // match, such as "@{ad_image}".
            val placeholderMatch = PLACEHOLDER_REGEX.find(itemJson)

            val adActionItem = if (placeholderMatch != null) {
                customData[placeholderMatch.value]?.let { key ->
                    itemJson = itemJson.replace(placeholderMatch.value, key)
                    adRepositoryLazy.value.b(r0_2.q, itemJson)
                } ?: return@forEach
            } else {
                null
            }

            // An item without a placeholder is parsed unchanged. A null parse result is dropped.
            val item = adActionItem ?: adRepositoryLazy.value.b(r0_2.q, itemJson)
            val itemComponent = item?.j
            (itemComponent as? c0_2)?.a = adView

            if (item != null) {
                adItems.add(item)
            }
        }

        return adItems
    }

    private object AdRepositoryInitializer : Function0<c_2> {
        override fun invoke(): c_2 {
            return r_2.a(EnableFlagSetter)
        }
    }
}
