package startup

import androidx.appcompat.widget.m
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.features.startup.StartupNavHostKt
import dc0.z2_2
import app.navigation2.l1_2
import app.ui7.p_2
import app.ui7.w0_2
import app.compose.util.i_2

class StartupScreen(private val activity: MainActivity) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // All content is built only when composer.r returns true for the two low bits of changed;
        // otherwise only composer.H() runs.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val navController = z2_2.b(arrayOf<l1_2>(), composer)
            val startupViewModel = activity.startupViewModel
            val eventLogger = activity.eventLogger

            // Remembered callback that finishes the activity
            val activityChanged = composer.B(activity)
            var onFinish = composer.z()
            // StartupAction type 0 finishes the activity. It is rebuilt only when the activity
            // check reports a change or the stored value is the p_2.a_2.a sentinel.
            if (activityChanged || onFinish === p_2.a_2.a) {
                onFinish = StartupAction(activity, 0)
                composer.s(onFinish)
            }
            // onFinish can be cast to () -> Unit because StartupAction is a Function0.
            StartupNavHostKt.StartupNavHost(
                activity,
                navController,
                startupViewModel,
                eventLogger,
                onFinish as () -> Unit,
                composer,
                4096
            )

            // Effect keyed on Unit, launched once
            val effectChanged = composer.B(activity)
            var effect = composer.z()
            if (effectChanged || effect === p_2.a_2.a) {
                effect = MainActivity.StartupEffect(activity, null)
                composer.s(effect)
            }
            w0_2.d(effect as Function2<Any?, Any?, Any?>, Unit, composer)

            m.a(false, i_2.c(-1645318255, StartupContent(navController, activity), composer), composer, 48)
        } else {
            composer.H()
        }
    }

}
