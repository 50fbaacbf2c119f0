/*
 * Shows a list of saved payment methods followed by a row for adding one, with one view holder
 * type for each kind of row. onCreateViewHolder inflates and binds each row by hand.
 * onBindViewHolder fills the title icon and text for each payment type and wires the clicks. A
 * PaymentMethodSelectionListener created for each bound row reports the choice and moves the check
 * mark. The adapter keeps the RecyclerView it is attached to so that listener can reach other
 * visible rows, while the items, selectionListener and view type come from the base adapter.
 */
package app.billing.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardPairBinding
import app.binding2.PaymentMethodItemBinding
import app.ui.click.PaymentMethodAdapter as BasePaymentMethodAdapter
import app.ui.click.ContextViewHolder
import app.ui.click.PaymentMethodClickListener
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.feature_payment.model.CreditCardBrand

class PaymentMethodAdapter : BasePaymentMethodAdapter() {

    /**
     * Set only in onAttachedToRecyclerView, and PaymentMethodSelectionListener reads it, so
     * reading it before the adapter is attached throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Position of the row that gets a check mark when bound; null means no row is checked.
     */
    var selectedPosition: Int? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View type 0 is a payment method row; every other type is treated as the add row.
        when (getItemViewType(position)) {
            0 -> with(holder as PaymentMethodViewHolder) {
                val paymentMethod = items[position]
                val clickListener = selectionListener
                val context = context
                cardView.setOnClickListener(PaymentMethodClickListener(clickListener, paymentMethod, position))
                // A null item leaves the title as it was, but the click listeners below are still
                // set.
                paymentMethod?.let { it ->
                    when (it.type)  {
                        PaymentType.GOOGLEPAY -> {
                            titleView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_google_pay_mark), null, null, null)
                            titleView.text = context.getString(R.string.payment_method_google_pay)
                        }
                        PaymentType.PAYPAL -> {
                            titleView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_gone), null, null, null)
                            titleView.text = context.getString(R.string.payment_method_paypal)
                        }
                        PaymentType.BRAINTREE -> {
                            // A card payment with no card data leaves the title unchanged.
                            it.card?.let { card ->
                                titleView.setCompoundDrawablesWithIntrinsicBounds(
                                    context.getDrawable(
                                        CreditCardBrand.fromName(
                                            card.brand
                                        ).drawableResId
                                    ), null, null, null
                                )
                                // Shows only the last four digits, so last4 "4242" gives "****
                                // **** **** 4242".
                                titleView.text = String.format("**** **** **** %s", card.last4)
                            }
                        }
                        else -> {}
                    }
                }
                // The listener captures this position and holder, so a tap reports the position
                // the row had when it was bound.
                binding.root.setOnClickListener(
                    PaymentMethodSelectionListener(
                        this@PaymentMethodAdapter,
                        position,
                        holder
                    )
                )

                // Null maps to -1, which no adapter position equals, so no check is drawn. With
                // selectedPosition 2, row 2 gets the brand icon on the left and the check on the
                // right, which replaces the icon set above.
                if (position == (selectedPosition ?: -1)) {
                    val resources = binding.root.resources
                    titleView.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(
                            CreditCardBrand.fromName(
                                items[position]?.card?.brand ?: ""
                            ).drawableResId
                        ),
                        null,
                        resources.getDrawable(R.drawable.payment_check, null),
                        null
                    )
                }
            }
            else -> with(holder as AddPaymentViewHolder) {
                // A null listener makes the click below do nothing.
                val clickListener = selectionListener
                // Only secondCard reacts to clicks on the add row (SwitchClickListener's case 0,
                // written inline: the lambda group's other case calls JW Player's internals).
                this.binding.secondCard.setOnClickListener { clickListener?.onCancel() }
            }
        }
    }


    /**
     * Throws, naming the view, when the inflated layout has no required TextView. Both layouts
     * must have a CardView root, because the root is cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the row itself, and parent is
                // passed only so the row's layout params are resolved.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.billing_item_payment_method, parent, false)
                val viewBindings = view.let {
                    val textView = it.findViewById<TextView>(R.id.tv_payment_method)
                    val cardView = view as CardView
                    if (textView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_payment_method))
                    }
                    val root: CardView = cardView
                    PaymentMethodItemBinding(
                        textView,
                        cardView,
                        root
                    )
                }
                PaymentMethodViewHolder(viewBindings)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.billing_add_payment_method, parent, false)
                val viewBindings =  view.let {
                    val textView = it.findViewById<TextView>(R.id.add_payment_method)
                    if (textView == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.add_payment_method))
                    }
                    val cardView = view as CardView
                    val root = cardView
                    CardPairBinding(
                        textView,
                        cardView,
                        root
                    )
                }
                AddPaymentViewHolder(viewBindings)
            }
        }
    }

    /**
     * Holds the hand-built binding and exposes its title and card views, which onBindViewHolder
     * and PaymentMethodSelectionListener update.
     */
    class PaymentMethodViewHolder(
        val binding: PaymentMethodItemBinding
    ) : ContextViewHolder(binding.root) {
        val titleView: TextView = binding.titleView
        val cardView: CardView = binding.cardView
    }

    /**
     * Uses the binding's firstCard as the item view, while onBindViewHolder attaches the click to
     * secondCard.
     */
    class AddPaymentViewHolder(
        val binding: CardPairBinding
    ) : ContextViewHolder(binding.firstCard)
}
