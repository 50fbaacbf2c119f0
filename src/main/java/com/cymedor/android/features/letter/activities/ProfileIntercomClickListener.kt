/*
 * A click listener picked by index: 0 calls onAddPaymentClicked on LetterReviewActivity2, and any
 * other index opens Intercom from ProfileSettingsFragment.
 */
package com.cymedor.android.features.letter.activities

import android.view.View
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import io.intercom.android.sdk.Intercom

class ProfileIntercomClickListener(private val reference: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                (reference as LetterReviewActivity2).apply {
                    onAddPaymentClicked()
                }
            }
            else -> {
                (reference as ProfileSettingsFragment).apply {
                    // Only an explicit false fetches the hash first; if there is no current user
                    // (null) or the flag is true, Intercom opens straight away.
                    if (CurrentUser.current()?.hasIntercomHash == false)
                        viewModel.getIntercomHash()
                    else
                        Intercom.client().present()
                }
            }
        }
    }
}
