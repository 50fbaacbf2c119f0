/*
 * Second step of the gift card purchase: shows the card value, fee and total from
 * BillingDetailsViewModel and lists saved payment methods for the user to pick from before
 * continuing to order review. The fragment acts as the adapter's selection listener, writing the
 * chosen position back to the view model and enabling the continue button. A Compose card entry
 * sheet, driven by the isLoading state, lets the user add a card and reloads the list once the
 * card is saved. Each successful payment-method result closes that sheet and replaces both the
 * adapter's items and the view model's list.
 */
package com.cymedor.android.feature_wallet.ui.fragment.billingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.fragment.OrderReviewClickListener
import app.callbacks2.CardEntryDialog
import app.billing.fragment.PaymentMethodAdapter
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.feature_wallet.ui.fragment.PaymentMethodsCompose
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels.BillingDetailsViewModel
import accountdeletion.paymentmethod.PaymentMethodSelectionListener
import billing.FragmentBillingDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BillingDetailsFragment : Hilt_BillingDetailsFragment(), PaymentMethodSelectionListener {

    private val binding by lazy {
        FragmentBillingDetailsBinding.inflate(layoutInflater).also {
            // The card entry sheet over the billing step (once, as the view is kept): open while
            // isLoading (the add row's onCancel); a saved card reloads the methods.
            it.root.addView(ComposeView(requireContext()).apply {
                setContent { CardEntryDialog(isLoading.value, { isLoading.value = false }, { viewModel.fetchPaymentMethods() }) }
            })
        }
    }

    val viewModel by viewModels<BillingDetailsViewModel>()
    @JvmField val navController: Lazy<NavController> = lazy { findNavController() }
    private val adapter by lazy {
        // Starts from the view model's stored selection, so a highlight survives view recreation.
        PaymentMethodAdapter().apply { selectedPosition = viewModel.selectedPaymentMethodPosition; selectionListener = this@BillingDetailsFragment }
    }
    /**
     * Compose state read by CardEntryDialog; writing it recomposes the sheet open or closed.
     */
    private val isLoading = mutableStateOf(false)
    private val paymentMethodsLazy by lazy {
        PaymentMethodsCompose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footer.secondaryButton.visibility = View.GONE

        // Only the enabled flag is set here; the active or inactive tint is applied in
        // onPaymentMethodSelected.
        binding.footer.primaryButton.isEnabled = viewModel.selectedPaymentMethodPosition != null

        val giftCardData = viewModel.selectedGiftCard
        binding.cardValueText.text = giftCardData.cardValue.display
        binding.feeText.text = giftCardData.fee.display
        binding.totalChargeText.text = giftCardData.totalCharge.display
        binding.paymentMethods.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // With a selection already stored, the list is neither attached nor fetched again (see the
        // fetch below).
        if (viewModel.selectedPaymentMethodPosition == null) {
            binding.paymentMethods.recyclerView.adapter = adapter
        }

        binding.footer.primaryButton.setOnClickListener(OrderReviewClickListener(this))

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.paymentMethodsResource.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                isLoading.value = false
                // A null list is passed to the adapter as empty, while the view model still
                // receives the null.
                viewModel.paymentMethods = res.data
                adapter.setItems(res.data.orEmpty())
            }
        }

        if (viewModel.selectedPaymentMethodPosition == null) {
            viewModel.fetchPaymentMethods()
        }
    }

    override fun onPaymentMethodSelected(method: PaymentMethod?, position: Int) {
        viewModel.selectedPaymentMethodPosition = position
        adapter.apply {
            selectedPosition = position
        }

        // Example: picking position 2 with a method gives an enabled button with the active tint;
        // a null method disables it and applies the inactive tint, though position 2 stays stored.
        binding.footer.primaryButton.apply {
            isEnabled = method != null
            backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(requireContext(), R.color.button_primary_active)
            } else {
                ContextCompat.getColorStateList(requireContext(), R.color.button_primary_inactive)
            }
        }
    }

    override fun onCancel(){
        // Opens the card entry sheet; it closes again through its dismiss callback or the next
        // successful payment-method result.
        isLoading.value = true
    }
}
