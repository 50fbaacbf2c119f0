package app.newsletter.checkout

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import app.newsletter.checkout.PaymentLauncher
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
  val addPaymentLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    viewModel.onPaymentMethodResult(result)
  }
  // Reset checkout state whenever the screen resumes.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    // This also fires when returning from the activity started by the add-payment launcher.
    viewModel.resetCheckout()
  }

  // Kick off checkout data load when entering checkout
  LaunchedEffect(Unit) {
    viewModel.loadCheckout()
  }

  // The effect also runs on first composition. If the flag is already true when this screen is
  // composed again, it navigates again.
  LaunchedEffect(checkoutComplete) {
    if (checkoutComplete) {
      navigator.navigate("order_confirmation")
    }
  }

  // Re-runs whenever the promotions value changes by equality. While the cart is null, null is
  // passed.
  LaunchedEffect(cart?.promotions) {
    viewModel.applyPromotions(cart?.promotions)
  }

  cart?.let { cartValue ->
    NewsletterCheckoutContent(
      cart = cartValue,
      selectedPaymentMethod = selectedPaymentMethod,
      isFetchingPaymentMethods = isFetchingPaymentMethods,
      isCheckingOut = isCheckingOut,
      error = checkoutError,
      discountCode = discountCode,
      onRecipientNameChange = remember(viewModel) {
        { recipientName ->
          viewModel.onRecipientNameChanged(recipientName)
        }
      },
      onDiscountCodeChange = remember(viewModel) {
        { code ->
          viewModel.onDiscountCodeChanged(code)
        }
      },
      onAddPaymentClicked = remember(addPaymentLauncher, context) {
        {
          PaymentLauncher.launch(addPaymentLauncher, context)
        }
      },
      onCheckoutClicked = remember(viewModel) {
        { recipientName ->
          viewModel.onCheckoutStarted(recipientName)
        }
      },
      onPromotionViewed = remember(viewModel) {
        {
          viewModel.onPromotionViewed()
        }
      },
      onSubscriptionCTAClicked = remember(viewModel) {
        { option ->
          viewModel.onSubscriptionAction(option)
        }
      },
      onStopSubscriptionClicked = remember(viewModel) {
        {
          viewModel.onStopSubscription()
        }
      },
      onRemoveDiscountClicked = remember(viewModel) {
        { viewModel.onRemoveDiscount() }
      },
      onBackClicked = remember(navigator) {
      {
        navigator.popBackStack()
      }
    })
  } ?: run {
    // When checkout is complete, the pop is skipped so it cannot undo the navigation to
    // order_confirmation.
    if (!checkoutComplete) {
      // Cart is null and checkout is not complete:
      // go back to the previous screen.
      LaunchedEffect(Unit) {
        navigator.popBackStack()
      }
    }
  }
}
