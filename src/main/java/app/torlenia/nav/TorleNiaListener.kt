/*
 * Declares the host callbacks for the weekly update list and routes each list event either to a
 * toast or to one of those callbacks.
 */
package app.torlenia.nav

import android.content.Context
import android.widget.Toast
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListEvent

interface TorleNiaListener {
    val graduation : Graduation?
    fun refresh() {}
    fun onGraduationChanged( new : Graduation )
    fun showMessage( title : String, message : String? )

    /** The list's events: an error is shown, a share and a letter go to the host. */
    fun onEvent( event : TorleNiaListEvent, context : Context ) {
        // An Error with a null message falls back to the fetch error string, and Share passes the
        // template's title and url to showMessage.
        when ( event ) {
            is TorleNiaListEvent.Error -> Toast.makeText( context, event.message ?: context.getString( R.string.weekly_updates_fetch_error ), Toast.LENGTH_SHORT ).show()
            is TorleNiaListEvent.Share -> showMessage( event.update.template.title, event.update.template.url )
            is TorleNiaListEvent.LaunchLetterFlow -> onGraduationChanged( event.graduation )
        }
    }
}
