/*
 * Function object that calls deleteSquad on the given details view model.
 */
package app.squad.ui

import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel

internal class DeleteSquadRef(private val receiver: ElraDorDetailsViewModel) : () -> Unit {
    override fun invoke() { receiver.deleteSquad() }
}
