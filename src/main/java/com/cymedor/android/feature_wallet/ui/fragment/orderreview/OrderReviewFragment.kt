/*
 * Shows a gift card order summary with the chosen payment card and places the order on confirm.
 * onViewCreated fills in amounts and sender texts from the view model, attaches three observers
 * and then asks for payment methods. The card at the creditCardPosition argument supplies the
 * brand icon, the last digits and the nonce. A fetched order response leads to the order summary
 * screen, an error shows a snackbar, and loading states show or hide a dialog.
 */
package com.cymedor.android.feature_wallet.ui.fragment.orderreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cymedor.android.R
import app.orderreview.OrderReviewFragmentArgs
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.feature_wallet.repository.model.GiftCardValues
import app.binding2.OrderReviewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingDialog
import loading.LoadingDialogs

@AndroidEntryPoint(Fragment::class)
internal class OrderReviewFragment : Hilt_OrderReviewFragment() {

    val viewModel: OrderReviewViewModel by viewModels()

    val args: OrderReviewFragmentArgs by navArgs()

    /**
     * Created only at the last step of onViewCreated, so calling showLoading before that point
     * would throw.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Inflated once and reused, so a recreated view gets the same root and the same listeners.
     */
    val binding by lazy { OrderReviewBinding.inflate(layoutInflater) }

    val navController by lazy { findNavController() }

    fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared state so that the next view's observer does not get the last loading
        // state again.
        viewModel.state.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirm.setOnClickListener { viewModel.placeOrder() }
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        // These observers are bound to the view lifecycle. They are removed in onDestroyView and
        // get no values until the view is STARTED, which is after loadingDialog is set below.
        // The card chosen on billing: its brand and last digits, and its token as the nonce.
        viewModel.paymentMethodsResource.observe(viewLifecycleOwner) { resource ->
            val card = resource.data?.getOrNull(args.creditCardPosition)?.card
            // With no card at that position, the icon falls back to the VISA brand's drawable.
            binding.summary.paymentInfo.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(CreditCardBrand.fromName(card?.brand ?: "VISA").drawableResId, null), null, null, null)
            // The digits follow the masks with no space, so last4 "1234" gives "**** ****
            // ****1234", and a missing card prints null.
            binding.summary.paymentInfo.text = String.format("**** **** ****%s", card?.last4)
            // Null when the list is missing or too short, as with position 2 in a list of two
            // cards.
            viewModel.nonce = card?.token
        }

        // A placed order goes on to its summary; a failed one shows the error.
        viewModel.orderReviewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderReviewViewModel.ViewState.FetchedOrderResponse -> navController.navigate(R.id.order_summary_action,
                    bundleOf("orderNumber" to state.response!!.orderNumber, "creditCardPosition" to args.creditCardPosition))
                is IViewModel.UiState.ErrorState -> Snackbar.make(binding.root, state.error.message, Snackbar.LENGTH_LONG).show()
            }
        }

        // Only loading states act here; any other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is IViewModel.UiState.LoadingState) showLoading(state.isLoading)
        }

        // These values are read once when the view is built and are not observed, so later changes
        // do not show.
        val selectedGiftCard: GiftCardValues = viewModel.selectedGiftCard
        binding.summary.amountOnCardTotal.text = selectedGiftCard.cardValue.display
        binding.summary.cardActivationFeeTotal.text = selectedGiftCard.fee.display
        binding.summary.costTotal.text = selectedGiftCard.totalCharge.display
        binding.summary.fromName.text = viewModel.fromText
        binding.summary.toText.text = viewModel.toText
        binding.summary.messageContent.text = viewModel.messageString

        // Called after the observers are attached, so the result reaches the payment methods
        // observer.
        viewModel.fetchPaymentMethods()

        // The total's display string is appended directly to the resource text, and no separator
        // is added here.
        binding.confirm.text = getString(R.string.order_review_button_text) + viewModel.selectedGiftCard.totalCharge.display

        loadingDialog = LoadingDialogs.create(requireContext())
    }
}
