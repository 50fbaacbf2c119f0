package com.cymedor.android.feature_wallet.repository.model

/**
 * valueOptionId has no default, so every order must name one option.
 */
data class Options(
    var valueOptionId: String,
)
