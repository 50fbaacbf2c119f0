package com.cymedor.android.feature_wallet.ui.fragment.orderreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cymedor.android.R
import review.BaseFragment
import review.ConfirmClickListener
import review.NavigateUpClickListener
import app.orderreview.OrderReviewFragmentArgs
import review.OrderReviewCallback
import review.StateCallback
import dialogs.newLoadingDialog
import com.cymedor.android.features.letter.activities.LetterActivityCallback
import com.cymedor.android.features.letter.activities.LetterActivityInitializer
import com.cymedor.android.feature_wallet.repository.model.GiftCardValues
import databinding.OrderReviewBinding
import loading.LoadingDialog

internal class OrderReviewFragment : BaseFragment() {

    val viewModel: OrderReviewViewModel by viewModels()

    val args: OrderReviewFragmentArgs by navArgs()

    /**
     * Assigned only at the end of onViewCreated. Calling showLoading before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    val binding by lazy { OrderReviewBinding.inflate(layoutInflater) }

    val secondaryValue by lazy(LetterActivityInitializer(this, 1))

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
        // LiveData replays its latest value to new observers. Clearing it stops a re-created view
        // from acting on a stale state, so StateCallback receives null instead.
        viewModel.state.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirm.setOnClickListener(ConfirmClickListener(this))
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        // These observers are bound to the view lifecycle. They are removed in onDestroyView and
        // get no values until the view is STARTED, which is after loadingDialog is set below.
        viewModel.paymentMethodsResource.observe(viewLifecycleOwner, LetterActivityCallback(this, 1))

        viewModel.orderReviewState.observe(viewLifecycleOwner, OrderReviewCallback(this, 0))

        viewModel.state.observe(viewLifecycleOwner, StateCallback(this))

        val selectedGiftCard: GiftCardValues = viewModel.selectedGiftCard
        binding.summary.cardValue.text = selectedGiftCard.cardValue.display
        binding.summary.fee.text = selectedGiftCard.fee.display
        binding.summary.total.text = selectedGiftCard.totalCharge.display
        binding.summary.from.text = viewModel.fromText
        binding.summary.to.text = viewModel.toText
        binding.summary.message.text = viewModel.messageString

        // Runs after the observer above is registered. The result arrives through
        // paymentMethodsResource.
        viewModel.fetchPaymentMethods()

        // No separator is added, so any space before the total must be part of the string
        // resource.
        binding.confirm.text = getString(R.string.order_review_button_text) + viewModel.selectedGiftCard.totalCharge.display

        loadingDialog = newLoadingDialog()
    }
}
