/*
 * Receives HomeViewModel sign-in callbacks, imported under the alias Event.
 */
package homeevents

import com.cymedor.android.features.home.HomeViewModel.SignInCallback as Event

interface HomeEventListener {

    fun onEvent(event: Event)
}
