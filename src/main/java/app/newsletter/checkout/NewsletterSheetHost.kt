package app.newsletter.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.callbacks2.DigitsOrRecipientHandler
import app.compose.ComposeGuards
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * Hosts the recipient sheet. It resolves the shared view model the same way as the detail and cart
 * screens and gives sheetContent its callbacks.
 */
class NewsletterSheetHost(
    private val entryFactory: e9.f0_2,
    private val sheetContent: y1.h_2,
) : f90.r_2 {
    override fun invoke(
        entryScope: Any?,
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
            // If fail returns, the function yields null and sheetContent is never invoked.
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
        // Rebuilt when model or navController change, so the stored handler never refers to a
        // replaced one.
        val selectChanged = composer.B(model) or composer.B(navController)
        var selectHandler = composer.z()
        if (selectChanged || selectHandler === empty) {
            selectHandler = DigitsOrRecipientHandler(1, model, navController)
            composer.s(selectHandler)
        }
        val onSelectRecipient = selectHandler as f90.l_2
        val dismissChanged = composer.B(navController)
        var dismissHandler = composer.z()
        if (dismissChanged || dismissHandler === empty) {
            dismissHandler = SheetDismissCallback(navController, 0)
            composer.s(dismissHandler)
        }
        val onDismiss = dismissHandler as f90.a_2
        // Created on every call rather than stored, so it always wraps the current model.
        val groups = SheetGroupsProvider(model)
        // The order is select handler, dismiss handler, groups, then composer and 0.
        sheetContent.invoke(onSelectRecipient, onDismiss, groups, composer, 0)
        return q80.w_2.a
    }
}
