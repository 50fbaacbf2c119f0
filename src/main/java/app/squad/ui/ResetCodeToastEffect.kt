/*
 * Shows a short toast with the reset_code_success string, then sets resetState to false; each call
 * shows exactly one toast.
 */
package app.squad.ui

import android.content.Context
import android.widget.Toast
import com.cymedor.android.R
import app.ui7.v1_2

fun ResetCodeToastEffect(
    context: Context,
    resetState: v1_2<Boolean>
) {
    Toast.makeText(
        context,
        context.getString(R.string.reset_code_success),
        Toast.LENGTH_SHORT
    ).show()
    resetState.value = false
}
