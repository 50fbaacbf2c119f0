/*
 * Names the two phone verification screens, each with a route path such as
 * phone_verification_PhoneNumber.
 */
package com.cymedor.android.features.phoneverification.ui.nav

import app.attribution.NamedEntity

class VerificationNavigator {

    enum class Screen: NamedEntity {
        PhoneNumber,
        PhoneCode;

        override val path: String
            get() = "phone_verification_$name"
    }
}
