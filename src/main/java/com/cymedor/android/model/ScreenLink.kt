/*
 * Four screens a link can point to: bundles, letters, referral program, shop.
 */
package com.cymedor.android.model

enum class ScreenLink {
    BUNDLES,
    LETTERS,
    REFERRAL_PROGRAM,
    SHOP,
}
