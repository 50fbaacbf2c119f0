/*
 * Hosts the edit-contact screen: onCreate copies the squad flag and details from the launching
 * intent into the view model, then sets the Compose content and an entry transition.
 * IntentLauncher builds that intent with string-keyed extras and starts it for a result. The keys
 * must match the ones read here and by ContactFormInitializer, which reads lineError1 and
 * lineError2.
 */
package com.cymedor.android.features.addressbook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import addressbook.ui.EditContactScreen
import app.core.BaseInjectableActivity
import androidx.activity.compose.setContent
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class EditContactActivity : Hilt_EditContactActivity<EditContactViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or a missing extra yields false.
        viewModel.setElraDor(intent?.getBooleanExtra("IS_SUPPORT_SQUAD", false) ?: false)

        // If the extra is absent, elraDorDetails keeps its previous value.
        intent?.getParcelableExtra<ElraDorFull>("SUPPORT_SQUAD_DETAILS")?.let {
            viewModel.setElraDorDetails(it)
        }

        setContent { EditContactScreen(this)() }
        // This is called right after setContent so that the slide animation applies to this
        // activity's entry.
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
    }

    object IntentLauncher {
        /**
         * editDisclaimer can only be set here; startEditContact never passes it, so intents from
         * that path carry it as null.
         */
        fun createIntent(
            context: Context,
            contact: AddressBookContact,
            validateAddress: Boolean = false,
            isElraDor: Boolean = false,
            elraDorDetails: ElraDorFull? = null,
            editDisclaimer: String? = null,
            lineError1: String? = null,
            lineError2: String? = null,
        ): Intent {
            return Intent(context, EditContactActivity::class.java).apply {
                putExtra("addressBookContact", contact)
                putExtra("VALIDATE_ADDRESS", validateAddress)
                putExtra("IS_SUPPORT_SQUAD", isElraDor)
                putExtra("SUPPORT_SQUAD_DETAILS", elraDorDetails)
                putExtra("editDisclaimer", editDisclaimer)
                putExtra("lineError1", lineError1)
                putExtra("lineError2", lineError2)
            }
        }

        fun startEditContact(
            activity: Activity,
            contact: AddressBookContact,
            validateAddress: Boolean = false,
            isElraDor: Boolean = false,
            elraDorDetails: ElraDorFull? = null,
            lineError1: String? = null,
            lineError2: String? = null,
        ) {
            val intent = createIntent(
                context = activity,
                contact = contact,
                validateAddress = validateAddress,
                isElraDor = isElraDor,
                elraDorDetails = elraDorDetails,
                lineError1 = lineError1,
                lineError2 = lineError2
            )
            // request code for the edit contact result
            activity.startActivityForResult(intent, 10126)
        }
    }
}
