/*
 * Draws an add-on as a rounded card: a tap on the card body calls onActionClicked, and its single
 * button calls onActionTaken. The button's style and label follow the add-on's state, so one card
 * covers adding, removing and modifying.
 */
package app.newsletter.addons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.ButtonComponents

@Composable
internal fun AddonCard(
  addon: Addon,
  onActionClicked: () -> Unit,
  onActionTaken: () -> Unit,
  modifier: Modifier = Modifier
) {
  Surface(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(12.dp),
    color = CymedorColor.BackgroundPrimary.color
  ) {
    // The callbacks go in the overlay's own parameter order, action before click; swapping them
    // would swap the card-tap and button behaviour.
    AddonCardOverlay(addon, onActionTaken, onActionClicked)
  }
}

/**
 * The add-on's title, subtitle and price above its action button; tapping the card opens its
 * details.
 */
@Composable
internal fun AddonCardOverlay(addon: Addon, onActionTaken: () -> Unit, onActionClicked: () -> Unit) {
  Column(Modifier.clickable(onClick = onActionClicked).padding(16.dp)) {
    Text(addon.title, style = MaterialTheme.typography.titleMedium)
    Text(addon.subtitle, style = MaterialTheme.typography.bodyMedium)
    // The first dollar sign is literal and the second starts the template, so a price of 9.99
    // shows as $9.99; a null price adds no line.
    addon.getPrice()?.let { Text("$$it", style = MaterialTheme.typography.bodyMedium) }
    AddonActionButton(addon, onActionTaken, Modifier.fillMaxWidth().padding(top = 8.dp))
  }
}

@Composable
fun AddonActionButton(
  addon: Addon,
  onActionTaken: () -> Unit,
  modifier: Modifier
) {
  // Available gets the filled primary add button; added and disabled add-ons get secondary ones.
  when (addon.state) {
    is Addon.State.Available -> {
      ButtonComponents.PrimaryButton(
        text = stringResource(id = R.string.action_add),
        testTag = "addon_add",
        modifier = modifier,
        isEnabled = true,
        onClick = onActionTaken
      )
    }
    is Addon.State.Added -> {
      // Added gift cards are labelled modify and every other added product type remove, both still
      // calling onActionTaken.
      val buttonText = if (addon.productType == Addon.ProductType.GIFTCARD) {
        stringResource(id = R.string.action_modify)
      } else {
        stringResource(id = R.string.action_remove)
      }
      ButtonComponents.SecondaryButton(
        text = buttonText,
        onClick = onActionTaken,
        modifier = modifier
      )
    }

    is Addon.State.Disabled -> {
      // Disabled keeps the add label but in secondary style, and since no isEnabled argument is
      // passed it still routes taps to onActionTaken.
      ButtonComponents.SecondaryButton(
        text = stringResource(id = R.string.action_add),
        onClick = onActionTaken,
        modifier = modifier
      )
    }
  }
}
