package app.onboarding5

import app.navigation2.ChildPersonasPresenter
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment

/**
 * Builds the presenter for the ChildPersonasFragment instance it is given.
 */
interface ChildPersonasPresenterFactory {
    fun createPresenter(fragment: ChildPersonasFragment): ChildPersonasPresenter
}
