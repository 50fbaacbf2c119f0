/*
 * Handles a click in one of two ways chosen by kind: 0 works on a BaseAutocompleteImplFragment,
 * and any other value works on a PhotoFragment.
 */
package app.autocomplete

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.internal.qn0
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment
import photos.PhotoFragment
import photos.PhotoFragmentRunnable

class ClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The cast throws ClassCastException if kind does not match the fragment's type. An
            // Error or RuntimeException is passed to qn0.b and then rethrown.
            0 -> (fragment as BaseAutocompleteImplFragment).run {
                try {
                    f.zzf()
                    i.requestFocus()
                } catch (e: Error) {
                    qn0.b(e)
                    throw e
                } catch (e: RuntimeException) {
                    qn0.b(e)
                    throw e
                }
            }
            else -> (fragment as PhotoFragment).run {
                setControlsVisible(false)
                photoNavigationListener.onNavigateBack()
                // The runnable is posted 300 ms later only if the fragment still has a view.
                this.view?.postDelayed(PhotoFragmentRunnable(this), 300L)
            }
        }
    }
}
