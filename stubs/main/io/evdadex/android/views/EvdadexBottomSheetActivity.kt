// Stand-in for the Evdadex sign-in SDK's hub page (see io.evdadex.android.Evdadex): one field for a
// phone number or e-mail address and a button that signs that user in.
package io.evdadex.android.views

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.evdadex.android.Evdadex

enum class HubPageSelector { SignIn, SignOut, Profile }

class EvdadexBottomSheetActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = EditText(this).apply {
            id = android.R.id.input
            hint = "Phone number or e-mail"
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val button = Button(this).apply {
            id = android.R.id.button1
            text = "Continue"
            setOnClickListener {
                Evdadex.signIn(field.text.toString())
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(this@EvdadexBottomSheetActivity).apply { text = "Sign in" })
            addView(field)
            addView(button)
        })
    }

    companion object {
        const val EXTRA_PAGE = "page"
    }
}
