/*
 * Renders the shared pieces of the letter previews: a rounded, shadowed card with a background
 * drawable, and a labelled, upper-cased address block in serif text. The other preview objects
 * call drawCard with a drawable and aspect ratio, then place their content on top of it through
 * the BoxScope lambda. drawAddress builds each line by calling drawAddressLine, which all serif
 * text in these previews can share.
 */
package welnerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.layout.fillMaxWidth

object AddressBlock {
    /**
     * Grey used only for the small label above an address, so it reads lighter than the address
     * lines.
     */
    val accentColor: Color = Color(0xFF8A8A8A)

    @Composable
    fun drawAddress(label: String, address: PreviewAddress, color: TextUnit, type: Modifier = Modifier) {
        // Read once into a local so the null and empty check and the later use see the same value.
        val line: String? = address.line2
        Column(
            modifier = type,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 4.dp),
                style = TextStyle(color = accentColor, fontSize = color),
            )
            // A 1dp gap separates the address lines, and the 4dp bottom padding on the label
            // separates it from them.
            Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
                // Only the name line is bold; every line is upper-cased before drawing.
                drawAddressLine(address.name.uppercase(), color, fontWeight = FontWeight.Bold)
                drawAddressLine(address.line1.uppercase(), color)

                // line2 is skipped when null or empty, so SampleData.sampleSender draws three
                // lines and sampleRecipient draws four.
                if (line != null && !line.isEmpty()) {
                    drawAddressLine(line.uppercase(), color)
                }

                drawAddressLine(address.cityStateZip.uppercase(), color)
            }
        }
    }

    @Composable
    fun drawCard(
        background: Int,
        aspectRatio: Float,
        type: Modifier,
        content: @Composable BoxScope.() -> Unit = {}
    ) {
        val shape: RoundedCornerShape = RoundedCornerShape(12.dp)

        // fillMaxWidth comes before aspectRatio, so height follows from width: at 300dp wide and
        // ratio 0.6762452 the card is about 443.6dp tall. The shadow uses the same 12dp shape, and
        // clip then trims the image corners.
        Box(
            modifier = type
                .fillMaxWidth()
                .aspectRatio(aspectRatio, false)
                .shadow(6.dp, shape)
                .clip(shape),
        ) {
            // Decorative image, so it has no content description; it fills the card and sits
            // beneath the content.
            Image(
                painter = painterResource(background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            // Drawn after the image so the caller's content overlays the template.
            content()
        }
    }

    @Composable
    fun drawAddressLine(
        text: String,
        fontSize: TextUnit,
        modifier: Modifier = Modifier,
        fontWeight: FontWeight = FontWeight.Normal,
        color: Color = defaultTextColor,
        lineHeight: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null
    ) {
        // The font family is fixed to Serif; callers can change only color, size, weight, line
        // height and alignment.
        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            style = TextStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = FontFamily.Serif,
                lineHeight = lineHeight,
            ),
        )
    }

    /**
     * Default color for address text and for the placeholder bars in PlaceholderLines.
     */
    val defaultTextColor: Color = Color(0xFF333845)
}
