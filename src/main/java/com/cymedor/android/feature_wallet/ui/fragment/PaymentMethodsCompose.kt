package com.cymedor.android.feature_wallet.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.feature_payment.model.CreditCardBrand

/** The gift card order's payment method, as Compose content for the order's details. */
class PaymentMethodsCompose {
    companion object {
        /** The method at the position chosen on billing: its brand's icon and the card's last digits. */
        fun SelectedPaymentMethod(methods: List<PaymentMethod>, position: Int): @Composable () -> Unit = {
            val card = methods.getOrNull(position)?.card
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(CreditCardBrand.fromName(card?.brand ?: "").drawableResId), contentDescription = null)
                Text(String.format("**** **** **** %s", card?.last4), Modifier.padding(start = 12.dp))
            }
        }
    }
}
