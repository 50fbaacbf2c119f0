package com.cymedor.android.features.settings.changeAddress

import android.os.Bundle
import addressui.ChangeAddressBaseActivity
import androidx.activity.compose.setContent

class ChangeAddressActivity : ChangeAddressBaseActivity<ChangeAddressViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Composed only after the base activity's onCreate has run.
        setContent {
            ChangeAddressContent()
        }
    }
}
