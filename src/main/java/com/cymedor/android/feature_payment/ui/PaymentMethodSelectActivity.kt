/*
 * Hosts the payment method screen in Compose, hiding the action bar and passing itself and an
 * intent flag to PaymentMethodsContent. Both view models are scoped to this activity and public,
 * so composables declared on it, such as ResultObserver, can reach them.
 */
package com.cymedor.android.feature_payment.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.payment.ui.PaymentMethodsContent
import com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PaymentMethodSelectActivity : Hilt_PaymentMethodSelectActivity() {
    val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels()
    val deleteCreditCardViewModel: DeleteCreditCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Defaults to false, so the add option stays visible when the extra is absent.
        val hideAddMethod = intent.getBooleanExtra(HIDE_ADD_METHOD_KEY, false)

        setContent {
            PaymentMethodsContent(this, hideAddMethod)
        }
    }

    companion object {
        /**
         * Callers must put the boolean extra under this exact key.
         */
        const val HIDE_ADD_METHOD_KEY = "delete card"
    }
}
