package app.torlenia.nav

import com.cymedor.android.common.login.model.Graduation

/**
 * Passed to both the list and detail screen content. graduation may be null.
 */
interface TorleNiaListener {
    val graduation : Graduation?
    fun refresh()
    fun onGraduationChanged( new : Graduation )
    fun showMessage( title : String?, message : String? )
}
