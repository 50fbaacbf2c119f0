/*
 * Holds a social identity and an auth provider for account deletion; both are lateinit, so reading
 * either before it is assigned throws.
 */
package com.cymedor.android.features.accountdeletion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cymedor.android.core_library.constants.AuthProvider
import com.cymedor.android.data.model.SocialIdentity

class AccountDeleteEmailViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var socialIdentity: SocialIdentity
    lateinit var authProviderForAccDeletion: AuthProvider

}
