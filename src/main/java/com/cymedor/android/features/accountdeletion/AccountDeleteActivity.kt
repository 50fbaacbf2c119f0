package com.cymedor.android.features.accountdeletion

import app.accountdeletion.ContentLambda
import app.accountdeletion.InjectableActivity
import app.analytics2.FirebaseEventSender
import android.os.Bundle
import app.compose.util.ComposableHost
import content.ContentSetter
import javax.inject.Inject

class AccountDeleteActivity : InjectableActivity() {
    @Inject
    lateinit var viewModelFactory: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the base activity finishes its own setup before the Compose
        // content is attached.
        super.onCreate(savedInstanceState)
        ContentSetter.setContent(this, ComposableHost(-2013234267, ContentLambda(this, 0), true))
    }
}
