/*
 * Shows the view model's pending error as a long toast when invoke is called.
 */
package app.inbox

import android.content.Context
import android.widget.Toast
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel

internal class ErrorToastEffect(
    private val vm: LetterDashboardScreenViewModel,
    private val ctx: Context,
) {
    fun invoke() {
        // A null result from consumeError shows nothing.
        vm.consumeError()?.let { error ->
            Toast.makeText(ctx, error.message, Toast.LENGTH_LONG).show()
        }
    }
}
