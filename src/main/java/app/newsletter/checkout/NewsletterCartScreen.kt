package app.newsletter.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.callbacks2.InputFilterLambda
import app.compose.ComposeGuards
import app.hooks.DeepLinkHandler
import app.letter.ui2.NavigationAction
import app.newsletter.NewsletterCartScreenKt
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import com.cymedor.android.elrador.ui.screens.LayerItem
import com.cymedor.android.torlenia.ui.composables.MultiActionLambda

/**
 * The cart screen reads the cart, the fetching flag and the removing ids from the shared view
 * model. It hands these to CartContent along with its callbacks.
 */
class NewsletterCartScreen(
    private val entryFactory: e9.f0_2,
) : f90.r_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val entry = entryArg as e9.y_2
        val composer = composerArg as q1.p_2
        composer.O(-1168780252)
        val parentGraph = entry.b.c
        val parentRoute: String? = if (parentGraph != null) parentGraph.b.f else null
        val navController = entryFactory
        val empty = q1.p_2.a_2.a
        // Scope the view model to the parent graph's back stack entry when there is one.
        val viewModel: b7.b0_2
        if (parentRoute == null) {
            composer.O(167547688)
            val owner: b7.e0_2? = f7.b_2.a(composer)
            // If fail returns, the function yields null and CartContent is never called.
            if (owner == null) {
                ComposeGuards.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = w6.a_2.a(owner, composer)
            val extras: e7.a_2 = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                e7.a_2.a_3.b
            }
            viewModel = f7.c_2.a(
                kotlin.jvm.internal.g0_2.a.b(NewsletterSharedViewModel::class.java),
                owner,
                null,
                factory,
                extras,
                composer,
            )
            // These two I() calls follow O(167547688) and the O(...) at entry. The else branch
            // ends with one.
            composer.I()
            composer.I()
        } else {
            val entryChanged = ComposeGuards.startGroupChanged(composer, 2083613847, entry)
            var rememberedEntry = composer.z()
            // The parent entry lookup is repeated only when entry changes or the slot reads back
            // as empty.
            if (entryChanged || rememberedEntry === empty) {
                rememberedEntry = navController.a(parentRoute)
                composer.s(rememberedEntry)
            }
            val parentEntry = rememberedEntry as e9.y_2?
            val factory = w6.a_2.a(parentEntry, composer)
            val extras: e7.a_2 = if (parentEntry != null) {
                parentEntry.defaultViewModelCreationExtras
            } else {
                e7.a_2.a_3.b
            }
            viewModel = f7.c_2.a(
                kotlin.jvm.internal.g0_2.a.b(NewsletterSharedViewModel::class.java),
                parentEntry,
                null,
                factory,
                extras,
                composer,
            )
            composer.I()
        }
        val model = viewModel as NewsletterSharedViewModel
        val cart = c7.b_2.a(model.cart, composer)
        val isFetching = c7.b_2.a(model.isFetchingCart, composer)
        val removingIds = c7.b_2.a(model.removingLineItemIds, composer)
        val unit = q80.w_2.a
        val logChanged = composer.B(model)
        var viewLogEffect = composer.z()
        // The log effect object is rebuilt only when model changes. It goes along with Unit, so a
        // plain recomposition reuses it.
        if (logChanged || viewLogEffect === empty) {
            viewLogEffect = CartViewLogEffect(model, null)
            composer.s(viewLogEffect)
        }
        q1.w0_2.d(viewLogEffect as f90.p_2, unit, composer)
        // A null cart is passed on as null.
        val cartValue = cart.value as NewsletterCart?
        val isLoading = isFetching.value as Boolean
        // These are the ids of line items being removed, and CartContent receives them as its
        // loading set.
        val loadingLineItemIds = removingIds.value as Set<String>
        // The quantity and remove handlers depend only on model, so a navController change does
        // not rebuild them.
        val decreaseChanged = composer.B(model)
        var decreaseHandler = composer.z()
        if (decreaseChanged || decreaseHandler === empty) {
            decreaseHandler = DeepLinkHandler(model, 2)
            composer.s(decreaseHandler)
        }
        val onDecreaseQuantity = decreaseHandler as f90.l_2
        val increaseChanged = composer.B(model)
        var increaseHandler = composer.z()
        if (increaseChanged || increaseHandler === empty) {
            increaseHandler = InputFilterLambda(model, 1)
            composer.s(increaseHandler)
        }
        val onIncreaseQuantity = increaseHandler as f90.l_2
        val removeChanged = composer.B(model)
        var removeHandler = composer.z()
        if (removeChanged || removeHandler === empty) {
            removeHandler = MultiActionLambda(model, 2)
            composer.s(removeHandler)
        }
        val onRemoveItem = removeHandler as f90.l_2
        // Checkout needs both model and navController, so a change to either one rebuilds it.
        val checkoutChanged = composer.B(model) or composer.B(navController)
        var checkoutHandler = composer.z()
        if (checkoutChanged || checkoutHandler === empty) {
            checkoutHandler = RecipientSelectHandler(model, navController)
            composer.s(checkoutHandler)
        }
        val onCheckout = checkoutHandler as f90.l_2
        // The remaining handlers depend only on navController.
        val backChanged = composer.B(navController)
        var backHandler = composer.z()
        if (backChanged || backHandler === empty) {
            backHandler = NavigationAction(navController, 2)
            composer.s(backHandler)
        }
        val onNavigateBack = backHandler as f90.a_2
        val continueChanged = composer.B(navController)
        var continueHandler = composer.z()
        if (continueChanged || continueHandler === empty) {
            continueHandler = b7.y_2(navController, 2)
            composer.s(continueHandler)
        }
        val onEmptyCartContinue = continueHandler as f90.a_2
        val dismissChanged = composer.B(navController)
        var dismissHandler = composer.z()
        if (dismissChanged || dismissHandler === empty) {
            dismissHandler = LayerItem(navController, 3)
            composer.s(dismissHandler)
        }
        NewsletterCartScreenKt.CartContent(
            cartValue,
            isLoading,
            loadingLineItemIds,
            onDecreaseQuantity,
            onIncreaseQuantity,
            onRemoveItem,
            onCheckout,
            onNavigateBack,
            onEmptyCartContinue,
            dismissHandler as f90.a_2,
            composer,
            0,
        )
        return unit
    }
}
