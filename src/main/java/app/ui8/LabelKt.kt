/*
 * Composables that, when isTesting is true, draw a blank outlined placeholder minLen spaces wide
 * instead of real content, and otherwise show that content.
 */
@file:JvmName("LabelKt")

package app.ui8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.theme.OutlineStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
fun showLabelOrSlot(isTesting:Boolean, minLen:Int, slot:@Composable ()->Unit){
  if (isTesting){
    // While testing, a blank outlined placeholder of minLen spaces replaces the slot
    Text(
      modifier = OutlineStyle.styledOutline(Modifier, true).padding(vertical = 7.dp),
      text = " ".repeat(minLen),
    )
  } else {
    // Outside testing the slot is composed as given, with no outline or padding added.
    slot();
  }
}

@Composable
fun showTextField(
  modifier:Modifier = Modifier,
  isTesting:Boolean,
  text: String?,
  style: TextStyle,
  minLen:Int = 20,
){
  // The placeholder ignores text but keeps the caller's style, so its line height follows the real
  // text.
  if (isTesting) {
    Text(
      modifier = OutlineStyle.styledOutline(modifier, true).padding(vertical = 2.dp),
      text = " ".repeat(minLen),
      style = style,
    )
  } else {
    // A null text is shown as an empty string, with the caller's modifier unchanged.
    Text(
      modifier = modifier,
      text = (text ?: ""),
      style = style,
    )
  }
}
