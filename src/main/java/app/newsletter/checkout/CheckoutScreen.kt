package app.newsletter.checkout

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import android.content.Intent
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.ui.navigation.ResetCheckoutEffect
import app.newsletter.NewsletterCheckoutContent

@Composable
fun CheckoutScreen(
  navigator: NavController,
  backStackEntry: NavBackStackEntry,
) {
  // Scoping the ViewModel to the parent graph's entry lets checkout and order confirmation share
  // one instance. Without a parent, it falls back to this screen's own entry.
  val parentRoute = backStackEntry.destination.parent?.route
  val viewModel: NewsletterSharedViewModel = if (parentRoute != null) {
    // Keyed on backStackEntry, so the parent entry is looked up once per entry rather than on
    // every recomposition. getBackStackEntry throws if the route is not on the back stack.
    val parentBackStackEntry = remember(backStackEntry) {
      navigator.getBackStackEntry(parentRoute)
    }
    hiltViewModel(parentBackStackEntry)
  } else {
    hiltViewModel()
  }

  val cart by viewModel.cart.collectAsStateWithLifecycle()
  val selectedPaymentMethod by viewModel.selectedPaymentMethod.collectAsStateWithLifecycle()
  val isFetchingPaymentMethods by viewModel.isFetchingPaymentMethods.collectAsStateWithLifecycle()
  val isCheckingOut by viewModel.isCheckingOut.collectAsStateWithLifecycle()
  val checkoutError by viewModel.checkoutError.collectAsStateWithLifecycle()
  val checkoutComplete by viewModel.checkoutComplete.collectAsStateWithLifecycle()
  val discountCode by viewModel.discountCode.collectAsStateWithLifecycle()
  val context = LocalContext.current
  // A Braintree card picked on the payment method screen becomes the cart's payment method.
  val addPaymentLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    val method = result.data?.getParcelableExtra<PaymentMethod>("payment_method")
    val card = method?.card
    if (method?.type == PaymentType.BRAINTREE && card != null) viewModel.updatePaymentMethod(card)
  }

  // Kick off checkout data load when entering checkout: the saved card, then the checkout start.
  LaunchedEffect(Unit) {
    viewModel.fetchPaymentMethods()
    CheckoutBeginLogEffect(viewModel)(this)
  }

  // The effect also runs on first composition. The flag is reset before navigating, so a later
  // composition does not navigate again.
  val checkoutCompleteState = viewModel.checkoutComplete.collectAsStateWithLifecycle()
  LaunchedEffect(checkoutComplete) {
    ResetCheckoutEffect(viewModel, navigator, checkoutCompleteState)()
  }

  cart?.let { cartValue ->
    NewsletterCheckoutContent(
      cartValue,
      selectedPaymentMethod,
      isCheckingOut,
      isFetchingPaymentMethods,
      checkoutError,
      discountCode,
      remember(viewModel) { { item: NewsletterCartItem -> viewModel.recipientName(item) } },
      remember(viewModel) { { item: NewsletterCartItem -> viewModel.recipientAddressLine(item) } },
      remember(addPaymentLauncher, context) {
        {
          val intent = Intent(context, PaymentMethodSelectActivity::class.java)
          intent.putExtra(PaymentMethodSelectActivity.HIDE_ADD_METHOD_KEY, false)
          addPaymentLauncher.launch(intent)
        }
      },
      remember(viewModel) { { code: String -> viewModel.updateDiscountCode(code) } },
      remember(viewModel) { { viewModel.applyDiscountCode() } },
      remember(viewModel) { { code: String -> viewModel.removeDiscountCode(code) } },
      remember(viewModel) { { viewModel.clearCheckoutError() } },
      remember(viewModel) { { viewModel.completeCheckout() } },
      remember(navigator) { { navigator.popBackStack(); Unit } },
    )
  } ?: run {
    // When checkout is complete, the pop is skipped so it cannot undo the navigation to
    // OrderComplete.
    if (!checkoutComplete) {
      // Cart is null and checkout is not complete:
      // go back to the previous screen.
      // Only while checkout is still the current screen: after an order it has already gone.
      LaunchedEffect(Unit) {
        if (navigator.currentBackStackEntry == backStackEntry) navigator.popBackStack()
      }
    }
  }
}
