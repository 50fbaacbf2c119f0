package app.ui2

import androidx.fragment.app.Fragment
import app.analytics2.FirebaseEventSender

abstract class LoggingFragment : Fragment() {

    /**
     * Must be assigned before first use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventLogger: FirebaseEventSender
}
