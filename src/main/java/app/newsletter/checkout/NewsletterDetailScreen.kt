package app.newsletter.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose.ComposeGuards
import app.nav.NavControllerCallback
import app.newsletter.NewsletterProductScreenKt
import app.ui8.LoadingDotsKt
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.NetworkResultKt
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterProduct
import com.cymedor.android.store.data.models.ProductFeatures
import com.cymedor.android.store.ui.navigation.DetailEnteredEffect
import com.cymedor.android.store.ui.navigation.NewsletterDestinations
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * Shows one newsletter product picked by the NewsletterDestinations.Detail handle. When the
 * product is absent it shows loading dots or hands on an error effect instead.
 */
class NewsletterDetailScreen(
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
        // With no parent graph route, the view model comes from the owner found through the
        // composer, not from a back stack entry.
        if (parentRoute == null) {
            composer.O(167547688)
            val owner: b7.e0_2? = f7.b_2.a(composer)
            // If fail returns, nothing is rendered and the function yields null.
            if (owner == null) {
                ComposeGuards.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = w6.a_2.a(owner, composer)
            // Owners that do not implement HasDefaultViewModelProviderFactory get the fallback
            // extras value.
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
            // This branch opened O(167547688) on top of the O(...) at entry, so it ends with two
            // I() calls. The else branch ends with one. Keep these counts when editing either
            // branch.
            composer.I()
            composer.I()
        } else {
            val entryChanged = ComposeGuards.startGroupChanged(composer, 2083613847, entry)
            var rememberedEntry = composer.z()
            // The parent entry lookup is stored. It is repeated only when entry changes or the
            // slot still reads back as empty.
            if (entryChanged || rememberedEntry === empty) {
                rememberedEntry = navController.a(parentRoute)
                composer.s(rememberedEntry)
            }
            val parentEntry = rememberedEntry as e9.y_2?
            val factory = w6.a_2.a(parentEntry, composer)
            // parentEntry is nullable, and the fallback extras are used when it is null.
            val extras: e7.a_2 = if (parentEntry != null) {
                parentEntry.defaultViewModelCreationExtras
            } else {
                e7.a_2.a_3.b
            }
            // NewsletterCartScreen and NewsletterSheetHost request this same class the same way,
            // so all three resolve against one parent entry.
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
        val args = e9.z_2.a(
            entry,
            kotlin.jvm.internal.g0_2.a.b(NewsletterDestinations.Detail::class.java),
        ) as NewsletterDestinations.Detail
        val productsState = c7.b_2.a(model.productsState, composer)
        // When product is null, the pending state of productsState decides between the loading
        // dots and the error branch below.
        val product: NewsletterProduct? = model.product(args.handle)
        val weeks = c7.b_2.a(model.selectedWeeks, composer)
        val cart = c7.b_2.a(model.cart, composer)
        val isAddingToCart = c7.b_2.a(model.isAddingToCart, composer)
        val handle = args.handle
        val enteredChanged = composer.B(model) or composer.N(args)
        var enteredEffect = composer.z()
        // The effect object is rebuilt only when model or args change. It is handed on together
        // with handle.
        if (enteredChanged || enteredEffect === empty) {
            enteredEffect = DetailEnteredEffect(model, args, null)
            composer.s(enteredEffect)
        }
        q1.w0_2.d(enteredEffect as f90.p_2, handle, composer)
        if (product != null) {
            composer.O(1825239273)
            val selectedWeeks: Int = (weeks.value as Number).toInt()
            val productChanged = composer.N(product)
            // model.pricing takes only the product, yet selectedWeeks is part of the change check.
            // So picking other weeks yields a fresh plan.
            val planChanged = composer.e(selectedWeeks) or productChanged
            var plan = composer.z()
            if (planChanged || plan === empty) {
                plan = model.pricing(product)
                composer.s(plan)
            }
            val selectedPlan = plan as NewsletterSharedViewModel.NewsletterPricingPlan
            val optionsChanged = composer.N(product)
            var options = composer.z()
            // The week options depend only on product, so changing the selection does not rebuild
            // them.
            if (optionsChanged || options === empty) {
                options = model.availableWeeks(product)
                composer.s(options)
            }
            val weekOptions = options as List<Int>
            // The weeks shown as selected come from the resolved plan, not straight from
            // selectedWeeks.
            val selectedBillingWeeks: Int = selectedPlan.weeks
            val featuresList: ProductFeatures? = product.metadata?.features
            val recipientName: String? = model.selectedRecipientName
            val recipientAddress: String? = model.selectedRecipientAddressLine
            val recipientInitials: String? = model.selectedRecipientInitials
            // This counts the entries in items, and a null cart or null items gives 0.
            val cartItemCount: Int = (cart.value as NewsletterCart?)?.items?.size ?: 0
            val addingToCart: Boolean = isAddingToCart.value as Boolean
            val weeksCallbackChanged = composer.B(model)
            var weeksCallback = composer.z()
            if (weeksCallbackChanged || weeksCallback === empty) {
                weeksCallback = DetailWeeksCallback(model)
                composer.s(weeksCallback)
            }
            val onWeeksChange = weeksCallback as f90.l_2
            // Rebuilt when model, args or navController change, so the stored callback never holds
            // old args.
            val detailCallbackChanged = composer.B(model) or composer.N(args) or composer.B(navController)
            var detailCallback = composer.z()
            if (detailCallbackChanged || detailCallback === empty) {
                detailCallback = DetailNavigationCallback(model, args, navController)
                composer.s(detailCallback)
            }
            val onDetailNavigate = detailCallback as f90.a_2
            val productCallbackChanged = composer.B(model) or composer.B(product) or composer.B(navController)
            var productCallback = composer.z()
            if (productCallbackChanged || productCallback === empty) {
                productCallback = ProductNavigationCallback(model, 0, product, navController)
                composer.s(productCallback)
            }
            val onProductNavigate = productCallback as f90.a_2
            val navCallbackChanged = composer.B(navController)
            var navCallback = composer.z()
            if (navCallbackChanged || navCallback === empty) {
                navCallback = NavControllerCallback(navController, 1)
                composer.s(navCallback)
            }
            val onNavControllerAction = navCallback as f90.a_2
            val navigateChanged = composer.B(navController)
            var navigateCallback = composer.z()
            if (navigateChanged || navigateCallback === empty) {
                navigateCallback = NavigationCallback(navController, 0)
                composer.s(navigateCallback)
            }
            NewsletterProductScreenKt.ProductContent(
                product,
                selectedBillingWeeks,
                weekOptions,
                selectedPlan,
                featuresList,
                recipientName,
                recipientAddress,
                recipientInitials,
                cartItemCount,
                addingToCart,
                onWeeksChange,
                onDetailNavigate,
                onProductNavigate,
                onNavControllerAction,
                navigateCallback as f90.a_2,
                composer,
                0,
            )
            composer.I()
        } else if (NetworkResultKt.isPending(productsState.value as NetRequestStatus)) {
            composer.O(1826818475)
            LoadingDotsKt.LoadingDots(0, 1, composer, false)
            composer.I()
        } else {
            composer.O(1826859860)
            val unit = q80.w_2.a
            val errorChanged = composer.B(navController)
            var errorEffect = composer.z()
            if (errorChanged || errorEffect === empty) {
                // Rebuilt only when navController changes. It is handed on together with Unit.
                errorEffect = DetailScreenErrorEffect(navController, null)
                composer.s(errorEffect)
            }
            q1.w0_2.d(errorEffect as f90.p_2, unit, composer)
            composer.I()
        }
        return q80.w_2.a
    }
}
