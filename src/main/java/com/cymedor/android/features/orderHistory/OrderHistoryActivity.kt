/*
 * Hosts the order history Compose screen and passes itself to OrderHistoryScreen, and its type
 * parameter binds it to OrderHistoryViewModel through the base activity.
 */
package com.cymedor.android.features.orderHistory

import android.os.Bundle

import androidx.activity.compose.setContent

import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
public class OrderHistoryActivity : Hilt_OrderHistoryActivity<OrderHistoryViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OrderHistoryScreen(this)
        }
    }
}
