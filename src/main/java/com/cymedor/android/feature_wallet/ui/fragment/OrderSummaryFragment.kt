/*
 * Shows the confirmation screen after a gift card purchase: the order number from the navigation
 * arguments, a thank-you line with the current user's first name, and the amounts, sender,
 * recipient and message held by OrderReviewViewModel. Payment methods are fetched as the view is
 * built. Once a successful, non-empty list arrives, the method at creditCardPosition is drawn in
 * the details card. The buy screen is popped from the back stack while the view is built. System
 * back clears the view model's stored order and finishes the activity instead of navigating.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cymedor.android.R
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewViewModel
import app.fragment.OrderSummaryFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import walletbinding.OrderSummaryBinding

@AndroidEntryPoint(Fragment::class)
class OrderSummaryFragment : Hilt_OrderSummaryFragment() {

    /**
     * Built once per fragment instance, so a recreated view reuses the same inflated layout.
     */
    private val binding by lazy { OrderSummaryBinding.inflate(layoutInflater) }
    private val navController by lazy { findNavController() }
    private val navArgs: OrderSummaryFragmentArgs by navArgs()
    private val viewModel: OrderReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaving the summary clears the stored order and closes the flow
        val callback = object : OnBackPressedCallback(true ) {
            override fun handleOnBackPressed() {
                viewModel.clearPrefs()
                requireActivity().finish()
            }
        }
        // Registered with the fragment as lifecycle owner and enabled from the start, so it
        // replaces the default back handling only while this fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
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

        binding.orderDetails.titleText.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            text = getString(R.string.order_details)
        }

        // No separator is inserted, so a header such as "Order #" with order number 1234 gives
        // "Order #1234".
        binding.orderNumberText.text = String.format("%s%s",
            getString(R.string.order_summary_header),
            navArgs.orderNumber.toString()
        )

        // The first name is read from CurrentUser at the moment the view is built.
        binding.thanksText.text = String.format("%s, %s!",
            getString(R.string.thanks_comma),
            CurrentUser.getCurrent()?.firstName)

        binding.subtitleText.text = getString(R.string.order_success_subtitle)

        val giftCardData = viewModel.selectedGiftCard

        binding.orderDetails.cardValueText.text = giftCardData.cardValue.display
        binding.orderDetails.feeText.text = giftCardData.fee.display
        binding.orderDetails.totalChargeText.text = giftCardData.totalCharge.display
        binding.orderDetails.fromText.text = viewModel.fromText
        binding.orderDetails.toText.text = viewModel.toText
        binding.orderDetails.messageText.text = viewModel.messageString

        viewModel.fetchPaymentMethods()

        binding.primaryButton.setOnClickListener {
            // Goes to a new buy screen, since the earlier one is removed at the end of
            // onViewCreated.
            navController.navigate(R.id.buy_gift_card)
        }
        binding.secondaryButton.setOnClickListener {
            // The purchase screens left the back stack on the way here (order_summary_action pops
            // them, and the line below would), so Done pops the summary itself, back to the wallet.
            navController.popBackStack(R.id.orderSummaryFragment, true)
        }

        // Failed results and empty lists leave paymentMethodView as it is; otherwise
        // creditCardPosition picks which method is shown.
        viewModel.paymentMethodsResource.observe(viewLifecycleOwner) { res ->
            res.takeIf { it.isSuccess }?.data?.let { methods ->
                if (methods.isNotEmpty()) {
                    val view = PaymentMethodsCompose.SelectedPaymentMethod(methods, navArgs.creditCardPosition)
                    binding.orderDetails.paymentMethodView.setContent(view)
                }
            }
        }

        // Drop the gift card purchase screen from the back stack
        navController.popBackStack(R.id.buy_gift_card, true)
    }
}
