package com.cymedor.android.features.orderHistory

import android.os.Bundle

import androidx.activity.compose.setContent

import app.compose.screens3.InjectableActivity

public class OrderHistoryActivity : InjectableActivity<OrderHistoryViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole UI is the Compose OrderHistoryScreen, which receives this activity.
        setContent {
            OrderHistoryScreen(this)
        }
    }
}
