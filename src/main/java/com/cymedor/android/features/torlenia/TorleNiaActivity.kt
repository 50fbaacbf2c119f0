/*
 * Hosts the weekly updates screen and serves as the TorleNiaListener for its fragment. On first
 * creation it adds the fragment to the container. The fragment reads the graduation from the
 * launching intent's "GRADUATION" extra. When the graduation changes, the activity logs
 * letter-compose funnel events tagged with the weekly-update origin, then opens the letter start
 * destination. Messages are shared as plain text through the system chooser, with any link
 * normalized first.
 */
package com.cymedor.android.features.torlenia

import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import app.torlenia.nav.TorleNiaListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import screens.WeeklyUpdatesFragment

@AndroidEntryPoint(AppCompatActivity::class)
class TorleNiaActivity : Hilt_TorleNiaActivity(), TorleNiaListener {

    // region Components

    // injected

    @Inject
    internal lateinit var letterNavigator: LetterNavigator

    @Inject
    internal lateinit var eventLogger: FirebaseEventSender

    // endRegion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {

        // Hilt injects before super.onCreate's body, which can restore fragments that call back
        // into this listener.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_updates_host)

        // Only on fresh creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.weekly_updates_container, WeeklyUpdatesFragment())
            }
        }
    }

    // endregion

    override val graduation: Graduation?
        get() = intent.extras?.getParcelable("GRADUATION")

    override fun onGraduationChanged(graduation: Graduation) {

        val funnelOrigin = FunnelOrigin(FunnelOrigin.Origin.WEEKLY_UPDATE)

        val funnelEvents = FunnelEvents.letterComposeEvents(
            origin = funnelOrigin,
            source = null,
            restorePurchase = false
        )

        // Logging happens before navigation, so the events are recorded even when no destination
        // resolves below.
        eventLogger.logEvents(events = funnelEvents)

        // If no intent can be built for LetterAction.start, the method returns without starting
        // any activity.
        val intent = letterNavigator
            .destinationFor(LetterAction.start)
            ?.createIntent(this@TorleNiaActivity)
            ?: letterNavigator
                .destinationFor(LetterAction.start)
                ?.createIntent(this@TorleNiaActivity)
                ?: return

        startActivity(intent)
    }

    // region Actions

    override fun showMessage(title: String, linkToOpen: String?) {

        val cleanLinkToOpen = linkToOpen?.run {

            var cleaned = this

            // Whitespace-only input such as "  " is turned into an empty string so it falls
            // through to the null branch.
            if (cleaned.isBlank()) {
                cleaned = ""
            }

            when {
                cleaned.isNotEmpty()
                    && !cleaned.startsWith(prefix = "http://", ignoreCase = true)
                    && !cleaned.startsWith(prefix = "https://", ignoreCase = true)
                -> "https://$cleaned"

                cleaned.isNotEmpty() -> cleaned

                else -> null
            }
        }

        // With a link the shared text is the title, a newline, then the link; without one it is
        // the title alone.
        val text = cleanLinkToOpen?.run { "$title\n$this" }
            ?: title

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TITLE, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        // A null chooser title leaves the system's default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    // endregion
}
