/*
 * Returns whatever ViewHolderLookup.fetch finds for the captured view, typed as Any?.
 */
package app.peltedor.internal

import android.view.View
import utils.ViewHolderLookup

internal class ViewHolderFetcher(private val view: View) : () -> Any? {
    override operator fun invoke(): Any? {
        return ViewHolderLookup.fetch(view = view)
    }
}
