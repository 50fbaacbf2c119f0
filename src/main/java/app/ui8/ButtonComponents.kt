/*
 * Defines the app's Compose buttons as stateless functions in one object, each wrapping a Material
 * 3 button or a Box and taking its colours from CymedorColor. Most variants size themselves by
 * height from R.dimen.dp_40, so they line up in a row; WideButton instead uses a fixed dp_160 by
 * dp_36 size. Callers pass in everything, including onClick, and the functions keep no state
 * between calls except the running animation inside LoadingIndicator. The nested IconButtons
 * object routes DeleteIcon and InfoIcon through IconWithLabel, which draws a tinted drawable
 * inside a circular clickable Box.
 */
package app.ui8

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Holds no fields, so each button is called as ButtonComponents.Name(...) with no setup or call
 * order.
 */
object ButtonComponents {

  /**
   * The testTag goes on the inner Text rather than on the Button, so UI tests find the label's
   * node; modifier has no default and must be passed.
   */
  @Composable
  fun PrimaryButton(
    text: String,
    testTag: String,
    modifier: Modifier,
    isEnabled: Boolean,
    onClick: () -> Unit
  ) {
    // All four colours are given explicitly, so enabled and disabled looks come from CymedorColor
    // rather than theme defaults.
    Button(
      onClick = onClick,
      modifier = modifier
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = isEnabled,
      colors = ButtonColors(
        containerColor = CymedorColor.PrimaryAlt.getColor(),
        contentColor = CymedorColor.BackgroundPrimary.getColor(),
        disabledContainerColor = CymedorColor.Gray500.getColor(),
        disabledContentColor = CymedorColor.Gray700.getColor()
      ),
    ) {
      Text(text = text, modifier = Modifier.testTag(testTag))
    }
  }

  /**
   * enabled is fixed to true, so the container always shows color with textColor; fillMaxWidth(1f)
   * is chained after the caller's modifier and stretches the button across the space it is given.
   */
  @Composable
  fun ColoredButton(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable() (() -> Unit)? = null,
    onClick: () -> Unit,
    textColor: Color,
    color: Color
  ) {
    Button(
      onClick = onClick,
      modifier = modifier.fillMaxWidth(1f)
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = true,
      colors = ButtonColors(
        containerColor = color,
        contentColor = textColor,
        disabledContainerColor = CymedorColor.ButtonPrimaryInactive.getColor(),
        disabledContentColor = Color.White,
      ),
    ) {
      // The Button lays its content out in a Row, so a non-null leadingIcon sits left of the text;
      // null shows the text alone.
      leadingIcon?.invoke()
      Text(text = text)
    }
  }


  /**
   * Content stays white in both states, so only the container colour shows whether the button is
   * disabled.
   */
  @Composable
  fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit
  ) {
    Button(
      onClick = onClick,
      modifier = modifier
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = isEnabled,
      colors = ButtonColors(
        containerColor = CymedorColor.PrimaryActive.getColor(),
        contentColor = Color.White,
        disabledContainerColor = CymedorColor.ButtonPrimaryInactive.getColor(),
        disabledContentColor = Color.White
      ),
    ) {
      Text(text = text)
    }
  }

  /**
   * contentColor reads TextDefault.dark directly instead of calling getColor() as the other
   * colours here do.
   */
  @Composable
  fun AlertButton(
    text: String,
    modifier: Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit
  ) {
    Button(
      onClick = onClick,
      modifier = modifier
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = isEnabled,
      colors = ButtonColors(
        containerColor = CymedorColor.Alert.getColor(),
        contentColor = CymedorColor.TextDefault.dark,
        disabledContainerColor = CymedorColor.Gray500.getColor(),
        disabledContentColor = CymedorColor.Gray700.getColor()
      ),
    ) {
      Text(text = text)
    }
  }


  @Composable
  fun LoadingIndicator(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
  ) {
    // The transition runs while this composable is in composition; rotation climbs linearly from
    // 0f to 360f every 2000 ms and then restarts, so at 500 ms it reads 90f.
    val infiniteTransition = rememberInfiniteTransition()
    val rotation by infiniteTransition.animateFloat(
      initialValue = 0f, targetValue = 360f,
      animationSpec = infiniteRepeatable(
        animation = tween(2000, easing = LinearEasing), repeatMode = RepeatMode.Restart
      )
    )
    // Only the spinner's icon turns (none is passed here); the box and its label stay still
    Box(
      modifier = modifier.height(40.dp)
        .clickable(onClick = onClick),
      contentAlignment = Alignment.Center
    ) {
      // ButtonDefaults.ContentPadding gives the row the same insets as a Material Button, so the
      // label lines up with neighbouring buttons.
      Row(
        modifier = Modifier.fillMaxWidth()
          .padding(ButtonDefaults.ContentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The rotation state is read inside the graphicsLayer lambda, so each frame updates the
        // layer rather than recomposing this function.
        Spinner(
          text,
          MaterialTheme.typography.labelLarge.copy(
            color = CymedorColor.TextDefault.getColor(),
            fontWeight = FontWeight.Medium
          ),
          null,
          Modifier.graphicsLayer { rotationZ = rotation }
        )
      }
    }
  }

  @Composable
  fun OutlinedButton(
    text: String,
    modifier: Modifier,
    leadingIcon: @Composable() (() -> Unit)? = null,
    onClick: () -> Unit,
    color: Color = CymedorColor.PrimaryActive.getColor(),
    isEnabled: Boolean = true
  ) {
    // The text and the 2.dp border share borderColor, so both turn Gray500 together when disabled;
    // the explicit Text colour overrides the button's own content colour.
    val borderColor = if (isEnabled) color else CymedorColor.Gray500.getColor()
    val stroke = BorderStroke(2.dp, borderColor)
    androidx.compose.material3.OutlinedButton(
      onClick = onClick,
      modifier = modifier
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = isEnabled,
      border = stroke
    ) {
      leadingIcon?.invoke()
      Text(text = text, color = borderColor)
    }
  }

  /**
   * This variant takes no modifier and uses ButtonDefaults.buttonColors, so its disabled colours
   * come from the theme rather than CymedorColor.
   */
  @Composable
  fun WideButton(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit
  ) {
    Button(
      onClick = onClick,
      modifier = Modifier.size(
        dimensionResource(id = R.dimen.dp_160),
        dimensionResource(id = R.dimen.dp_36)
      ),
      enabled = isEnabled,
      colors = ButtonDefaults.buttonColors(
        containerColor = CymedorColor.ButtonDefault.getColor(),
        contentColor = CymedorColor.WhiteBlack.getColor()
      )
    ) {
      Text(text = text)
    }
  }

  /**
   * Passing color straight to Text keeps that colour even when disabled, because an explicit
   * colour wins over the button's content colour.
   */
  @Composable
  fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = CymedorColor.TextDefault.getColor(),
    isEnabled: Boolean = true,
    onClick: () -> Unit
  ) {
    androidx.compose.material3.TextButton(
      onClick = onClick,
      modifier = modifier
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = isEnabled,
    ) {
      Text(text = text, color = color)
    }
  }


  /**
   * enabled is false, so the button never calls onClick and serves as a caption laid out like a
   * button; the text still shows color, not a greyed tint.
   */
  @Composable
  fun CaptionButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color
  ) {
    androidx.compose.material3.TextButton(
      onClick = onClick,
      modifier = modifier.fillMaxWidth(1f)
        .height(dimensionResource(id = R.dimen.dp_40)),
      enabled = false
    ) {
      Text(text = text, color = color)
    }
  }

  object IconButtons {

    @Composable
    fun DeleteIcon(
      onClick: () -> Unit,
      modifier: Modifier,
      size: Dp = 20.dp,
      color: Color
    ) {
      // size is applied before background, so the circle fill covers the whole size square; the
      // content description is always "Delete Icon".
      IconWithLabel(
        onClick,
        R.drawable.ic_delete,
        "Delete Icon",
        modifier.size(size)
          .background(CymedorColor.ChecklistAddButton.getColor(), CircleShape),
        color
      )
    }

    @Composable
    fun InfoIcon(
      onClick: () -> Unit,
      text: String,
      modifier: Modifier = Modifier,
      size: Dp,
      color: Color
    ) {
      // The text is used only as the icon's content description and is never drawn as a label.
      IconWithLabel(
        onClick,
        R.drawable.ic_info_outline,
        text,
        modifier.size(size),
        color
      )
    }

    @Composable
    fun IconWithLabel(
      onClick: () -> Unit,
      icon: Int,
      text: String,
      modifier: Modifier,
      color: Color
    ) {
      // The caller's modifier comes first, then clip(CircleShape), so the click ripple is drawn
      // inside a circle matching the icon's bounds.
      Box(
        modifier = modifier
          .clip(CircleShape)
          .clickable { onClick.invoke() }
      ) {
        // The 2.dp padding keeps the centred drawable off the circle's edge, and tint recolours
        // the whole drawable with color.
        Icon(
          painter = painterResource(id = icon),
          contentDescription = text,
          modifier = Modifier.padding(2.dp)
            .align(Alignment.Center),
          tint = color
        )
      }
    }
  }
}
