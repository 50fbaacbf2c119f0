/*
 * Drives the gift card purchase screen. When the view is created, it hands the fragment to
 * listener objects for the four amount buttons, the terms checkbox and text, the image, the
 * continue button and the toolbar. It then observes the view model's purchase state and UI state,
 * and only after that asks it to fetch the gift card options. The loading dialog must exist before
 * any state arrives, because the loading and error branches call setLoading. updateSubmitButton
 * enables continue only when the terms are accepted, an amount is selected and the state is not
 * the unknown error.
 */
package com.cymedor.android.feature_wallet.ui.fragment.buygiftcard

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding2.ButtonPanelBinding
import app.giftcard.terms.AmountButtonClickListener
import app.giftcard.terms.BottomSheetClickListener
import app.giftcard.terms.GiftCardTermsSpan
import app.giftcard.terms.GiftCardValuesHandler
import app.giftcard.terms.PurchaseClickListener
import app.giftcard.terms.TermsClickListener
import app.ui.listeners.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingDialog
import loading.LoadingDialogs
import com.cymedor.android.R
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.repository.model.GiftCardValues
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel

@AndroidEntryPoint(Fragment::class)
class BuyGiftCardFragment : Hilt_BuyGiftCardFragment() {
    /**
     * Created on first access from layoutInflater, so onCreateView and onViewCreated work on the
     * same binding instance.
     */
    val binding: ButtonPanelBinding by lazy { ButtonPanelBinding.inflate(layoutInflater) }
    /**
     * findNavController runs only on the first read of value, after the fragment is attached, not
     * when the fragment is constructed.
     */
    @JvmField val navControllerLazy: Lazy<NavController> = lazy { findNavController() }
    val viewModel: BuyGiftCardViewModel by viewModels()
    lateinit var loadingDialog: LoadingDialog
    @JvmField var counter: Int = 0
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The buttons are listed in the same order as the list indices used in
            // bindGiftCardOptions and as the selection check in updateSubmitButton.
            listOf(
                thirdButton,
                fourthButton,
                firstButton,
                secondButton
            ).forEach { button ->
                button.setOnClickListener(AmountButtonClickListener(button, this@BuyGiftCardFragment))
            }

            termsSection.termsCheckBox.setOnClickListener(TermsClickListener(this@BuyGiftCardFragment))
            image.setOnClickListener(BottomSheetClickListener(this@BuyGiftCardFragment))
            termsSection.continueButton.setOnClickListener(ClickDispatcher(this@BuyGiftCardFragment, 1))
            toolbar.setNavigationOnClickListener(PurchaseClickListener(this@BuyGiftCardFragment))

            // The checkbox is restored from the view model, which outlives this view, so the
            // accepted state survives view recreation.
            termsSection.termsCheckBox.isChecked = viewModel.termsClicked
            termsSection.termsText.apply {
                // The span covers the whole string, from 0 to length, so a tap anywhere in the
                // terms text reaches GiftCardTermsSpan.
                text = SpannableString(getString(R.string.terms_and_conditions)).apply {
                    setSpan(
                        GiftCardTermsSpan(this@BuyGiftCardFragment),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // Without LinkMovementMethod, the TextView does not pass taps to clickable spans.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // This must run before the observers below, because setLoading reads this lateinit field.
        loadingDialog = LoadingDialogs.create(requireContext())

        viewModel.apply {
            buyGiftCardState.observe(viewLifecycleOwner, GiftCardValuesHandler(this@BuyGiftCardFragment)::invoke)
            state.observe(viewLifecycleOwner) { state ->
                // Only loading and errors are handled; on an error the stored options are shown
                // again before the offline message.
                when (state) {
                    is IViewModel.UiState.LoadingState -> setLoading(state.isLoading)
                    is IViewModel.UiState.ErrorState -> {
                        // Loading is cleared first, so the dialog is dismissed and the button
                        // group is visible again before the stored options are bound into it.
                        setLoading(false)
                        bindGiftCardOptions(viewModel.retrieveGiftCardValue())
                        CymedorSnackbar.createWarning(binding.root, getString(R.string.the_internet_connection_appears_to_be_offline))?.show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This is called only after both observers are registered, so the states it produces
            // reach them.
            fetchGiftCardOptions()
        }
    }

    /**
     * The button is enabled only when all three checks pass. For example, with terms checked,
     * fourthButton selected and a LoadingState, it is enabled. The last check uses !=, so only a
     * state equal to ErrorState(UNKNOWN_ERROR) disables it, and other errors do not.
     */
    fun updateSubmitButton() = with(binding.termsSection.continueButton) {
        isEnabled = (viewModel.termsClicked && listOf(
            binding.thirdButton,
            binding.fourthButton,
            binding.firstButton,
            binding.secondButton
        ).any(Button::isSelected) && viewModel.state.value != IViewModel.UiState.ErrorState(IViewModel.UiError.UnknownError.UNKNOWN_ERROR))
        // The tint is chosen from the isEnabled value set just above, so the colour always matches
        // the enabled state.
        backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (isEnabled) R.color.button_primary_active else R.color.button_primary_inactive
        )
    }

    /**
     * Index 0 goes to thirdButton, 1 to fourthButton, 2 to firstButton and 3 to secondButton. With
     * a null list, all four texts are set to null.
     */
    fun bindGiftCardOptions(list: List<GiftCardValues>?) {
        binding.apply {
            thirdButton.text = list?.get(0)?.display
            fourthButton.text = list?.get(1)?.display
            firstButton.text = list?.get(2)?.display
            secondButton.text = list?.get(3)?.display
        }
    }

    /**
     * The dialog and the button group are toggled in opposite directions, so the amount buttons
     * are hidden for the whole time loading is shown.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
            binding.group.visibility = View.GONE
        } else {
            loadingDialog.dismiss()
            binding.group.visibility = View.VISIBLE
        }
    }
}
