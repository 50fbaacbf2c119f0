/*
 * Function object that calls saveChanges on the given details view model.
 */
package app.squad.ui

import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel

internal class SaveChangesRef(private val receiver: ElraDorDetailsViewModel) : () -> Unit {
    override fun invoke() { receiver.saveChanges() }
}
