/*
 * Fragment base whose subclasses receive an injected FirebaseEventSender for logging events.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.analytics2.FirebaseEventSender
import javax.inject.Inject

abstract class LoggingFragment : Fragment() {

    @Inject
    lateinit var eventLogger: FirebaseEventSender
}
