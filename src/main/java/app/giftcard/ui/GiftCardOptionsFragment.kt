/*
 * Shows a full-screen dialog of gift card purchase options. In the letter flow they are loaded
 * from LetterAddonsViewModel by zipcode, and in the digital wallet flow from
 * GiftCardOptionsViewModel by provider. onCreateView builds the binding, adapter, loading dialog
 * and both view models. onViewCreated then reads the arguments and starts the loads, so it depends
 * on those lateinit fields already being set. Results reach the adapter through the LiveData
 * observer or through GiftCardChannelConsumer. A confirmed choice in showRefundPolicyDialog is
 * stored in OrderManager, logged and passed to the SelectionListener before the dialog closes.
 */
package app.giftcard.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import app.databinding.DialogGiftCardOptionsBinding
import app.purchase.ui.GiftCardOptionAdapter
import com.cymedor.android.R
import com.cymedor.android.common.letter.data.OrderManager
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.data.enums.sealed.FlowOrigination
import com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions.GiftCardOptionsViewModel
import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel
import com.cymedor.android.views.dialogs.CymedorActionDialog
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loading.LoadingDialog
import kotlinx.coroutines.launch
import loading.LoadingDialogs

/**
 * Hilt generates Hilt_GiftCardOptionsFragment, which injects eventLogger and orderManager when the
 * fragment is attached.
 */
@AndroidEntryPoint(DialogFragment::class)
class GiftCardOptionsFragment : Hilt_GiftCardOptionsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the observer and the channel
     * consumer dereference it with !!.
     */
    @JvmField var binding: DialogGiftCardOptionsBinding? = null
    @Inject lateinit var eventLogger: FirebaseEventSender
    /**
     * Both origins are read from the arguments in onViewCreated, so they stay null until then.
     */
    @JvmField var flowOrigination: FlowOrigination? = null
    @JvmField var funnelOrigin: FunnelOrigin? = null
    /**
     * Assigned in onCreateView, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giftCardOptionsViewModel: GiftCardOptionsViewModel
    lateinit var giftCardsAdapter: GiftCardOptionAdapter
    @Inject lateinit var orderManager: OrderManager
    /**
     * When null, a confirmed choice is still stored and logged, but no one is notified.
     */
    @JvmField var selectionListener: SelectionListener? = null
    lateinit var viewModel: LetterAddonsViewModel
    @JvmField var loadingDialog: LoadingDialog? = null

    interface SelectionListener {
        fun onGiftCardSelected(option: GiftCardPurchaseOption)
    }

    /**
     * Asks the user to accept the refund policy before the option is committed. selection is
     * written into the option only inside onAction, so cancelling leaves both the option and
     * OrderManager unchanged.
     */
    fun showRefundPolicyDialog(option: GiftCardPurchaseOption, selection: Int) {
        val title = getString(R.string.gift_card_refund_policy_dialog_title)
        val blurb = getString(R.string.gift_card_refund_policy_dialog_blurb)
        val cancel = getString(R.string.action_cancel)
        val confirm = getString(R.string.action_confirm)
        val buttonLayout = CymedorActionDialog.ButtonLayout.VERTICAL
        val dialog = CymedorActionDialog()
        dialog.title = title
        dialog.subtitle = blurb
        dialog.negativeText = cancel
        dialog.positiveText = confirm
        dialog.buttonLayout = buttonLayout
        dialog.listener = object : CymedorActionDialog.ActionListener {
            override fun onAction() {
                // The index is set before the option reaches OrderManager and the listener, so
                // both see the chosen selection.
                option.setSelection(selection)
                orderManager.giftCard = option
                val origin = funnelOrigin
                // The add_to_cart parameters need a funnel origin, and without one only
                // gift_card_end is logged.
                if (origin != null) {
                    val bundle = FunnelEvents.giftCardParams(option, origin, false)
                    eventLogger.logEvent(
                        EventRequest(
                            AnalyticsEvent.ContentEvent("add_to_cart", extras = bundle),
                            AnalyticsEvent.StandardEvent(FunnelEvents.defaultParams),
                        )
                    )
                }
                eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("gift_card_end")))
                selectionListener?.onGiftCardSelected(option)
                // This closes the options dialog itself, after the listener has already run.
                dismiss()
            }
        }
        dialog.show(parentFragmentManager, null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is created, which is why it is called here
        // and not later.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.Theme_Cymedor_Material_Dialog_Fullscreen,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // MATCH_PARENT for width and height, so the dialog window fills the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Binds the layout by hand, looking up each required child in turn. missingId always holds the
     * id being checked, so the exception names the first one missing. For example, if
     * esv_gift_card_options exists but non_empty_state does not, missingId is non_empty_state when
     * the throw is reached.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.dialog_gift_card_options,
            group,
            false,
        )
        var missingId = R.id.esv_gift_card_options
        val composeView = ViewBindings.findChildViewById<View>(view, R.id.esv_gift_card_options) as ComposeView?
        if (composeView != null) {
            missingId = R.id.non_empty_state
            // non_empty_state is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.non_empty_state) as NestedScrollView? != null) {
                val layout = view as FrameLayout
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_gift_card_options) as RecyclerView?
                if (recyclerView != null) {
                    // The root FrameLayout fills two binding slots, and optionsBinding.layout is
                    // returned below as the fragment's view.
                    val optionsBinding = DialogGiftCardOptionsBinding(layout, composeView, layout, recyclerView)
                    this.binding = optionsBinding
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed, which follows the fragment's view lifecycle and not just
                    // detachment.
                    val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    composeView.setViewCompositionStrategy(strategy)
                    // The empty-state content is set once here, and the observer below only
                    // toggles its visibility.
                    optionsBinding.composeView.setContent(GiftCardComposables2.themedEmptyState)
                    optionsBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    val purchaseOptionAdapter = GiftCardOptionAdapter()
                    this.giftCardsAdapter = purchaseOptionAdapter.also {
                        it.fragment = this
                    }
                    optionsBinding.recyclerView.adapter = this.giftCardsAdapter
                    this.loadingDialog = LoadingDialogs.create(requireContext())
                    // Both view models are scoped to this fragment's own ViewModelStore, so they
                    // last as long as the fragment and not the activity.
                    this.viewModel = ViewModelProvider(
                        viewModelStore,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras,
                    )[LetterAddonsViewModel::class]
                    this.giftCardOptionsViewModel = ViewModelProvider(
                        viewModelStore,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras,
                    )[GiftCardOptionsViewModel::class]
                    // Observing with viewLifecycleOwner stops updates once the view lifecycle is
                    // destroyed.
                    viewModel.getGiftCards().observe(viewLifecycleOwner, Observer { items ->
                        if (items.isLoading) {
                            loadingDialog?.show()
                            // Old options are dropped as soon as a new load starts.
                            giftCardsAdapter.clear()
                        } else if (items.isError) {
                            loadingDialog?.dismiss()
                            // A null message falls back to an empty snackbar text.
                            Snackbar.make(binding!!.recyclerView, items.message ?: "", Snackbar.LENGTH_LONG).show()
                        } else if (items.isSuccess) {
                            loadingDialog?.dismiss()
                            val options = items.data
                            // Only an empty, non-null list shows the empty state. For example,
                            // data = [] makes the empty state visible, while data = null hides it
                            // and leaves the adapter's current items in place.
                            if (options != null && options.isEmpty()) {
                                binding!!.composeView.visibility = View.VISIBLE
                            } else {
                                binding!!.composeView.visibility = View.GONE
                                if (options != null) {
                                    giftCardsAdapter.setItems(options)
                                }
                            }
                        }
                    })
                    return optionsBinding.layout
                }
                missingId = R.id.rv_gift_card_options
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onDestroyView() {
        // The loading dialog is dismissed before the view is torn down, and binding is cleared
        // last, after super.
        loadingDialog?.dismiss()
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument key may be absent, and every read here tolerates that with a null.
        val zipcode = arguments?.getString("zipcode")
        funnelOrigin = arguments?.getParcelable("funnelOrigin")
        flowOrigination = arguments?.getParcelable("FLOW_ORIGINATION")
        // The letter-flow pricing loads only when a zipcode was passed.
        if (zipcode != null) {
            viewModel.loadGiftCardPricingFor(zipcode)
        }
        if (flowOrigination == FlowOrigination.DigitalWallet) {
            if (arguments?.getString("provider") != null) {
                // Launching the consumer before the download means it is already collecting when
                // results arrive. It keeps running until the fragment's lifecycle is destroyed.
                lifecycleScope.launch(block = GiftCardChannelConsumer(this))
                val provider = arguments?.getString("provider")
                giftCardOptionsViewModel.downloadGiftCardsForDigitalWallet(provider!!)
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyArguments(fragment: GiftCardOptionsFragment, zipcode: String?, funnelOrigin: FunnelOrigin) {
            val bundle = Bundle()
            bundle.putString("zipcode", zipcode)
            bundle.putParcelable("funnelOrigin", funnelOrigin)
            bundle.putString("provider", null)
            bundle.putParcelable("FLOW_ORIGINATION", null)
            fragment.arguments = bundle
        }
    }
}
