package com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R

/** What the contact chooser shows when the address book has no contact to choose. */
@Composable
fun NoContactsText() {
    Text(stringResource(R.string.no_contacts), Modifier.padding(16.dp))
}
