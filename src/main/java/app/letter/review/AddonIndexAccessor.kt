package app.letter.review

import com.cymedor.android.common.login.model.Addon

/**
 * Content type of each add-on row: reads the entry at the index and
 * yields no content type.
 *
 * @param addons  the add-ons shown in the list.
 */
class AddonIndexAccessor(
    private val addons: List<Addon>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index; otherwise every row gets the null content type.
        addons[index]
        return null
    }
}
