/*
 * Declares a factory that builds a NavigationPresenter for a given ChildPersonasFragment.
 */
package app.onboarding5

import navigation.NavigationPresenter
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment

interface ChildPersonasPresenterFactory {
    fun createPresenter(fragment: ChildPersonasFragment): NavigationPresenter
}
