package app.letter.review

import newsletter.NewsletterAddonGroup

/**
 * Content type of each group row: reads the entry at the index and
 * yields no content type.
 */
class AddonListAccessor(
    private val addons: List<NewsletterAddonGroup>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        addons[index]
        return null
    }
}
