/*
 * Collects a gift card's recipient name, email and message, then moves on to billing.
 * onViewCreated gives each field a text watcher built with this fragment, and the three filled
 * flags decide through updateButtonState whether send is enabled and which tint it gets. Tapping
 * send writes all three values through the view model, then navigates with billing_details_action.
 * The toolbar's navigation icon gets a listener object that is also handed this fragment.
 */
package com.cymedor.android.feature_wallet.ui.fragment.giftcardsender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.cymedor.android.R
import databinding.GiftCardSenderBinding
import dagger.hilt.android.AndroidEntryPoint
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel.GiftCardSenderViewModel
import app.giftcard.ui2.RecipientNameWatcher
import app.giftcard.ui2.EmailWatcher
import app.giftcard.ui2.MessageWatcher
import app.giftcard.ui2.SendGiftCardClickListener

@AndroidEntryPoint(Fragment::class)
internal class GiftCardSenderFragment : Hilt_GiftCardSenderFragment() {

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * call returns this same root view.
     */
    val binding by lazy { GiftCardSenderBinding.inflate(layoutInflater)}

    /**
     * Resolved on first use of value, which happens only when send is tapped, by which time the
     * fragment sits in its navigation host.
     */
    @JvmField val navController: Lazy<NavController> = lazy { findNavController() }

    val viewModel: GiftCardSenderViewModel by viewModels()

    /**
     * The three flags all start false, and nothing in this class sets them, so the button keeps
     * its layout state until updateButtonState runs.
     */
    var nameFilled = false
    var emailFilled = false
    var messageFilled = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the send button is used here, so the footer's secondary button is hidden.
        binding.footer.secondary.isGone = true
        binding.name.addTextChangedListener(RecipientNameWatcher(this))
        binding.email.addTextChangedListener(EmailWatcher(this))
        binding.message.addTextChangedListener(MessageWatcher(this))
        binding.footer.send.setOnClickListener {
            // All three inputs are saved before navigating, so billing and review read them.
            viewModel.saveEmail(binding.email.text.toString())
            viewModel.saveMessage(binding.message.text.toString())
            viewModel.saveName(binding.name.text.toString())
            navController.value.navigate(R.id.billing_details_action)
        }
        binding.toolbar.setNavigationOnClickListener(SendGiftCardClickListener(this))
    }

    // The send button is only enabled once every field has been filled in
    fun updateButtonState() {
        // For example, name and email filled with an empty message gives false here, which leads
        // to the inactive tint below.
        binding.footer.send.isEnabled = messageFilled && emailFilled && nameFilled
        // The tint follows the enabled state set on the line above, so the two always agree.
        binding.footer.send.backgroundTintList = if (binding.footer.send.isEnabled) {
            ContextCompat.getColorStateList(requireContext(), R.color.button_primary_active)
        } else {
            ContextCompat.getColorStateList(requireContext(), R.color.button_primary_inactive)
        }
    }
}
