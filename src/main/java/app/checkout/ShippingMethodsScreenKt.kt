/*
 * Lets the user pick one shipping option from a list and reports the chosen option's id on
 * confirm. ShippingMethodsSheet places ShippingMethodsScreen inside an animated bottom sheet. The
 * screen keeps the current selection as local state and draws one ShippingOptionItem per option.
 * Each item sends its clicks back through onClick, which the screen turns into a selection change,
 * so items hold no state of their own. The primary button passes the selected option's id to
 * onConfirm.
 */
package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.valvorix.data.models.ShippingOption
import app.ui8.AnimatedBottomSheet
import app.ui8.ButtonComponents
import app.ui8.ThemedComponents
import formatting.formatAmount

/**
 * Minimum height of the options column, top padding included, so the confirm button keeps its
 * place when there are few or no options.
 */
val ShippingRowHeight = 248.dp

/**
 * Composable function for showing the shipping options screen.
 *
 * @param shippingOptions Shipping options to choose from.
 * @param onBack Callback invoked from the banner.
 * @param onConfirm Callback invoked when the selected shipping option is confirmed.
 */
@Composable
fun ShippingMethodsScreen(
    shippingOptions: List<ShippingOption>,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Keyed on the list, so a list not equal to the previous one resets the selection to its first
    // option. An empty list leaves the selection null, which disables the confirm button.
    val (selectedOption, setSelectedOption) = remember(shippingOptions) {
        mutableStateOf(shippingOptions.firstOrNull())
    }

    Column(
        modifier = Modifier
            .background(CymedorColor.BackgroundSecondary.getColor())
            .fillMaxWidth()
    ) {
        ThemedComponents.Banner("Shipping Methods", onBack = onBack)
        // The options and the confirm button scroll together as one column, spaced 16 dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // defaultMinSize is applied before padding, so the minimum height counts the 16 dp top
            // padding as well.
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = ShippingRowHeight)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Selection is found with ==, so any option equal to the selected one is also
                // drawn as selected.
                shippingOptions.forEach { option ->
                    val isSelected = selectedOption == option
                    ShippingOptionItem(
                        option = option,
                        isSelected = isSelected,
                        onClick = {
                            setSelectedOption(option)
                        }
                    )
                }
            }

            // The click checks for null again even though the button is disabled without a
            // selection. onConfirm receives only the option's id, not the option itself.
            ButtonComponents.showPrimaryButton(
                text = stringResource(R.string.shipping_method_confirm_shipping_method),
                onClick = { selectedOption?.let { onConfirm(it.id) } },
                enabled = selectedOption != null,
                modifier = Modifier
                    .background(CymedorColor.BackgroundPrimary.getColor())
                    .padding(16.dp)
                    .padding(bottom = 32.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Composable function for a shipping option item in the shipping options screen.
 * This composable displays the option amount and name.
 *
 * @param option Shipping option to display.
 * @param isSelected Whether the shipping option is the selected one.
 * @param onClick Callback invoked when the shipping option is clicked.
 */

@Composable
fun ShippingOptionItem(option: ShippingOption, isSelected: Boolean, onClick: () -> Unit) {
    // The whole row is selectable, so a tap anywhere calls the same onClick as the radio button.
    // clip comes before background so the rounded corners show, and the last padding lies inside
    // the clickable area.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .selectable(selected = isSelected, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colour override covers only the selected state; the unselected colour stays at the
        // RadioButtonDefaults value.
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = CymedorColor.ButtonPrimaryActive.getColor()),
        )
        Spacer(Modifier.width(8.dp))
        // A missing amount becomes an empty string, so the label still renders with the name and
        // an empty amount slot in the format string.
        val amountString = option.amount?.let { formatAmount(it) } ?: ""
        val line =
            stringResource(R.string.shipping_method_option_label, amountString, option.name)
        Text(
            line,
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The caller controls visibility and dismissal through visible and onDismiss. onBack and onConfirm
 * are passed to the screen unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingMethodsSheet(
    visible: Boolean,
    shippingOptions: List<ShippingOption>,
    sheetState: SheetState,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) = AnimatedBottomSheet(
    visible = visible,
    onDismiss = onDismiss,
    sheetState = sheetState,
    containerColor = CymedorColor.BackgroundPrimary.getColor(),
) {
    ShippingMethodsScreen(
        shippingOptions = shippingOptions,
        onBack = onBack,
        onConfirm = onConfirm,
    )
}
