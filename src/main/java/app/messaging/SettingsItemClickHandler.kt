/*
 * One-argument callback that does either a density conversion or a settings-row action, chosen by
 * mode. Mode 0 turns a pixel Float into Dp with the stored Density, runs the stored Dp transform,
 * and turns its Dp result back into pixels. Any other mode treats the target as the profile
 * settings fragment, the argument as its navigation dependencies, and the input as the tapped
 * SettingsItem, then starts an activity, navigates, or calls the fragment's view model. The
 * fragment must be attached, because requireContext and requireActivity throw otherwise.
 */
package app.messaging

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.cymedor.android.core_library.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.features.addressbook.navigation.AddressBookNavigator
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity
import com.cymedor.android.features.orderHistory.OrderHistoryActivity
import com.cymedor.android.features.settings.editProfile.EditProfileActivity
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem
import com.cymedor.android.features.webviews.WebViewActivity
import io.intercom.android.sdk.Intercom
import app.attribution.DocumentRepository
import androidx.compose.ui.unit.Density as DensityScale
import androidx.compose.ui.unit.Dp as DpValue

/**
 * The meaning of target and argument depends on mode, and the casts throw when they hold other
 * types.
 */
class SettingsItemClickHandler(val mode: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (this.mode) {
            0 -> {
                val density = this.target as DensityScale
                @Suppress("UNCHECKED_CAST")
                val transform = this.argument as (DpValue) -> Any?
                val dp = with(density) { (obj as Float).toDp() }
                return with(density) { (transform(dp) as DpValue).toPx() }
            }
            else -> {
                val fragment = this.target as ProfileSettingsFragment
                // The navigation deps are used through the DocumentRepository type, which provides
                // navigateTo.
                val navigator: DocumentRepository = this.argument as ProfileSettingsFragment.ProfileNavigationDeps
                val settingsItem = obj as SettingsItem
                when (settingsItem) {
                    SettingsItem.EditProfile ->
                        fragment.startActivity(Intent(fragment.requireContext(), EditProfileActivity::class.java))
                    SettingsItem.AddressBook ->
                        navigator.navigateTo(AddressBookNavigator.Screen.AddressBook) {}
                    SettingsItem.PhoneNumber -> {
                        val intent = Intent(fragment.requireContext(), VerificationNumberActivity::class.java)
                        intent.putExtra("allowSkip", true)
                        fragment.startActivity(intent)
                    }
                    SettingsItem.PaymentMethods -> {
                        val context = fragment.requireContext()
                        val intent = Intent(context, PaymentMethodSelectActivity::class.java)
                        intent.putExtra("delete card", true)
                        fragment.startActivity(intent)
                    }
                    SettingsItem.ManageNewsletters ->
                        fragment.startActivity(Intent(fragment.requireContext(), NewsletterManagementActivity::class.java))
                    SettingsItem.Delete -> {
                        // Logs the start event first, then shows the loading dialog before the
                        // account info fetch begins, so the dialog is already up while the request
                        // runs.
                        fragment.tracker.logEvent(EventRequest(AnalyticsEvent.ContentEvent("delete_account_start")))
                        fragment.loadingDialog.show()
                        fragment.viewModel.fetchAccountInfo()
                    }
                    SettingsItem.LoveCymedor -> {
                        val activity = fragment.requireActivity()
                        // as? gives null when the hosting activity does not implement
                        // LoveAppListener, and in that case the tap does nothing.
                        val listener = activity as? ProfileSettingsFragment.LoveAppListener
                        if (listener != null) {
                            listener.showLoveApp()
                        }
                    }
                    SettingsItem.RateUs -> {
                        val context = fragment.requireContext()
                        // Tries the store app first, and if no activity can handle the market
                        // link, the ActivityNotFoundException leads to the web store page instead.
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
                        } catch (e: ActivityNotFoundException) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")))
                        }
                    }
                    SettingsItem.NeedHelp -> {
                        val user = CurrentUser.getCurrent()
                        // A current user without an Intercom hash first has one requested through
                        // the view model; otherwise, including when there is no current user, the
                        // messenger opens at once.
                        if (user != null && !user.hasIntercomHash) {
                            fragment.viewModel.getIntercomHash()
                        } else {
                            Intercom.client().present()
                        }
                    }
                    SettingsItem.TermsOfService ->
                        fragment.startActivity(WebViewActivity.createIntent(fragment.requireContext(), "https://www.legal.example/terms/", "Terms of Service"))
                    SettingsItem.PrivacyPolicy ->
                        fragment.startActivity(WebViewActivity.createIntent(fragment.requireContext(), "https://www.legal.example/privacy/", "Privacy Policy"))
                    SettingsItem.Logout ->
                        fragment.viewModel.logout()
                    SettingsItem.ContactsUpload -> {
                        // Logs the address-card funnel events with the SETTINGS origin before
                        // starting the web intent, which gets null as its second argument.
                        fragment.tracker.logEvents(FunnelEvents.addressCardEvents(AddressCardFunnelOrigin.SETTINGS))
                        val navigationProvider = fragment.cymedorNavigationProvider
                        val context = fragment.requireContext()
                        fragment.startActivity(navigationProvider.createWebIntent(context, null))
                    }
                    SettingsItem.OrderHistory ->
                        fragment.startActivity(Intent(fragment.requireContext(), OrderHistoryActivity::class.java))
                }
                // Every settings item ends here, so this branch always returns Unit.
                return Unit
            }
        }
    }
}
