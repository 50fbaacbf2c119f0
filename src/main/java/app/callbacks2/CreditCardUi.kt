/*
 * Renders a payment card preview in Compose. The front shows grouped number digits padded with
 * bullets and a formatted expiry, and the back shows a masked security code. Both faces sit on one
 * gradient surface whose colours depend on the brand. The surface measures the width it is given
 * and passes a scale factor to its content, so every dp and sp size is written for a 353dp-wide
 * card and multiplied by that factor. The flippable wrapper animates a turn about the Y axis and
 * picks which face to compose from the current angle, and a one-time grow and fade-in starts from
 * a flag set after the first composition.
 */
package app.callbacks2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.feature_payment.model.CreditCardBrand

// Maximum card width, in dp.
val cardWidth: Float = 400f

/**
 * Draws the brand's drawable at a height of [size] dp, with the width following the image's aspect
 * ratio; callers pass sizes that are already scaled.
 */
@Composable
fun cardBrandLogo(brand: CreditCardBrand, size: Float) {
    // UNKNOWN draws no logo.
    if (brand != CreditCardBrand.UNKNOWN) {
        Image(painterResource(brand.drawableResId), brand.displayName, Modifier.height(size.dp), contentScale = ContentScale.Fit)
    }
}

/** The card's gradient face, 1.586 wide to 1 tall, with a coloured shadow and [content] scaled to a 353dp card. */
@Composable
private fun cardSurface(brand: CreditCardBrand, modifier: Modifier, content: @Composable (scale: Float) -> Unit) {
    // The last gradient colour also tints the shadow, so each brand's shadow matches its card.
    val colors = brandGradient(brand)
    val shape = RoundedCornerShape(16.dp)
    // BoxWithConstraints exposes the width the card actually gets, which the scale below depends
    // on; the aspect ratio then fixes the height, e.g. 353dp wide gives about 222.6dp tall.
    BoxWithConstraints(
        modifier.fillMaxWidth().aspectRatio(1.586f)
            .shadow(20.dp, shape, spotColor = colors.last().copy(alpha = 0.4f))
            .clip(shape)
            .background(Brush.linearGradient(colors))
            .drawBehind { decorativeCircles() }
    ) {
        // At 353dp wide the scale is 1; at the 400dp maximum it is about 1.133, so a 9sp label
        // becomes about 10.2sp.
        content(maxWidth.value / 353f)
    }
}

/** Two faint circles whose radius and centre are fractions of the size, near the top right and the bottom left. */
private fun DrawScope.decorativeCircles() {
    // The drawing comes after the clip in the modifier chain, so on a 353-wide card this radius of
    // about 105.9 circle is cut off at the top and right edges.
    drawCircle(Color.White.copy(alpha = 0.06f), size.width * 0.3f, Offset(size.width * 0.8f, size.height * 0.2f))
    // The smaller circle, radius about 70.6 on a 353-wide card, likewise spills past the left and
    // bottom edges and is clipped.
    drawCircle(Color.White.copy(alpha = 0.04f), size.width * 0.2f, Offset(size.width * 0.1f, size.height * 0.8f))
}

/**
 * Shows the back face: a dark stripe near the top, a label, the masked code in a tinted box, and
 * the brand logo pinned to the bottom right, all sized by the surface scale.
 */
@Composable
fun cardBack(cvv: String, brand: CreditCardBrand, modifier: Modifier) {
    cardSurface(brand, modifier) { scale ->
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height((28 * scale).dp))
            // Kept in a value because the same height also sizes the logo at the bottom.
            val stripeHeight = 44 * scale
            Box(Modifier.fillMaxWidth().height(stripeHeight.dp).background(Color.Black.copy(alpha = 0.8f)))
            Column(Modifier.fillMaxWidth().padding(horizontal = (24 * scale).dp, vertical = (16 * scale).dp)) {
                Text("CVV", color = Color.White.copy(alpha = 0.7f), fontSize = (9 * scale).sp, fontWeight = FontWeight.Medium, letterSpacing = (1.2f * scale).sp)
                Spacer(Modifier.height((6 * scale).dp))
                // The code is padded with bullets up to the brand's length: 4 for American Express, 3 for the others.
                val maskLength = if (brand == CreditCardBrand.AMERICAN_EXPRESS) 4 else 3
                // For American Express, "12" becomes "12" plus two bullets; a code as long as the
                // mask or longer is shown unchanged, because the bullet count never drops below
                // zero.
                val masked = if (cvv.isEmpty()) "\u2022".repeat(maskLength) else cvv + "\u2022".repeat(maxOf(0, maskLength - cvv.length))
                // The box takes 55% of the width and right-aligns the code inside it, with end
                // padding.
                Box(
                    Modifier.fillMaxWidth(0.55f).height((36 * scale).dp).clip(RoundedCornerShape(6.dp)).background(Color.White.copy(alpha = 0.15f)),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Text(masked, Modifier.padding(end = (12 * scale).dp), color = Color.White, fontSize = (16 * scale).sp, fontWeight = FontWeight.SemiBold, letterSpacing = (4 * scale).sp)
                }
                // The weighted spacer takes all leftover height and pushes the logo row to the
                // bottom of the card.
                Spacer(Modifier.weight(1f))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { cardBrandLogo(brand, stripeHeight) }
            }
        }
    }
}

/**
 * Lays out the front from top to bottom: logo, flexible space, chip, number groups, then a bottom
 * row with the holder label on the left and the expiry on the right.
 */
@Composable
fun cardFront(number: String, expiry: String, brand: CreditCardBrand) {
    cardSurface(brand, Modifier) { scale ->
        Column(Modifier.fillMaxSize().padding((24 * scale).dp, (20 * scale).dp, (20 * scale).dp, (16 * scale).dp)) {
            cardBrandLogo(brand, 44 * scale)
            // This spacer absorbs all free height, so the chip, number and bottom row stay at the
            // bottom at any scale.
            Spacer(Modifier.weight(1f))
            cardChip(44 * scale, 34 * scale, Modifier)
            Spacer(Modifier.height((14 * scale).dp))
            cardNumberGroups(number, brand, 20 * scale, 16 * scale, 2 * scale, Modifier)
            Spacer(Modifier.height((4 * scale).dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                Column {
                    Text("CARD HOLDER", color = Color.White.copy(alpha = 0.7f), fontSize = (9 * scale).sp, letterSpacing = (1.2f * scale).sp)
                    // Shows fixed placeholder text, limited to one line.
                    Text("YOUR NAME", color = Color.White.copy(alpha = 0.5f), fontSize = (14 * scale).sp, maxLines = 1)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text("EXPIRES", color = Color.White.copy(alpha = 0.7f), fontSize = (9 * scale).sp, letterSpacing = (1.2f * scale).sp)
                    // "" gives MM/YY, "1" gives 1M/YY, "123" gives 12/3Y: the month takes the first two digits.
                    val digits = expiry.filter { it.isDigit() }
                    val expiryText = if (digits.isEmpty()) "MM/YY" else {
                        // A single digit is followed by "M", so the month always shows two
                        // characters.
                        val month = if (digits.length >= 2) digits.substring(0, 2) else digits[0] + "M"
                        // The year keeps the digits after the month and pads with "Y" up to two
                        // characters, e.g. "1225" gives "12/25".
                        val year = if (digits.length > 2) digits.substring(2) + "Y".repeat(maxOf(0, 2 - (digits.length - 2))) else "YY"
                        "$month/$year"
                    }
                    Text(expiryText, color = Color.White, fontSize = (14 * scale).sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Splits the number into brand-specific groups and shows each group as monospace text in a row, so
 * bullets and digits take equal widths.
 */
@Composable
fun cardNumberGroups(number: String, brand: CreditCardBrand, fontSize: Float, spacing: Float, letterSpacing: Float, modifier: Modifier) {
    // Characters that are not digits, such as spaces or dashes, are dropped before grouping.
    val digits = number.filter { Character.isDigit(it) }
    val groupSizes = when (brand) {
        CreditCardBrand.AMERICAN_EXPRESS -> listOf(4, 6, 5)
        CreditCardBrand.DINERS_CLUB -> listOf(4, 6, 4)
        else -> listOf(4, 4, 4, 4)
    }
    // Missing digits are bullets; digits beyond the group total are never shown.
    var position = 0
    // For example, "411111" with four groups of 4 gives "4111", then "11" plus two bullets, then
    // two groups of four bullets, because position stops at 6 once the digits run out.
    val groups = groupSizes.map { size ->
        val end = minOf(position + size, digits.length)
        // Once all digits are used, the group is empty and turns into bullets only.
        val group = if (position >= digits.length) "" else digits.substring(position, end)
        // Position only moves forward and never passes the digit count, since end is capped at the
        // length.
        position = maxOf(position, end)
        // A group never exceeds its size, so the bullet count is never negative.
        group + "\u2022".repeat(size - group.length)
    }
    // The spacing is the gap between groups in dp and is separate from the letter spacing inside
    // each group.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
        for (group in groups) {
            Text(group, color = Color.White, fontSize = fontSize.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace, letterSpacing = letterSpacing.sp)
        }
    }
}

/**
 * Draws a contact chip: a rounded box filled with a three-colour gradient, with thin dark contact
 * lines on top.
 */
@Composable
fun cardChip(width: Float, height: Float, modifier: Modifier) {
    val chipColors = listOf(Color(4292988037L), Color(4291934315L), Color(4290289234L))
    Box(modifier.size(width.dp, height.dp).clip(RoundedCornerShape(5.dp)).background(Brush.linearGradient(chipColors))) {
        // A ring in the centre, two lines out to each side edge and one line out to the top and bottom edges.
        Canvas(Modifier.fillMaxSize()) {
            val color = Color.Black.copy(alpha = 0.22f)
            // The stroke is converted from dp inside the draw scope, so it stays 1.2dp at any
            // density and does not follow the card scale.
            val stroke = 1.2.dp.toPx()
            val center = Offset(size.width / 2, size.height / 2)
            // On the front's 44 by 34 chip at scale 1, the ring radius is 10.2dp, which is 30% of
            // the shorter side.
            val radius = minOf(size.width, size.height) * 0.3f
            drawCircle(color, radius, center, style = Stroke(stroke))
            // The side lines sit half a radius above and below the centre and end at the ring's
            // bounding box, so they stop just short of the curve.
            for (y in listOf(center.y - radius * 0.5f, center.y + radius * 0.5f)) {
                drawLine(color, Offset(0f, y), Offset(center.x - radius, y), stroke)
                drawLine(color, Offset(center.x + radius, y), Offset(size.width, y), stroke)
            }
            // The vertical lines run from the top and bottom edges to the ring.
            drawLine(color, Offset(center.x, 0f), Offset(center.x, center.y - radius), stroke)
            drawLine(color, Offset(center.x, center.y + radius), Offset(center.x, size.height), stroke)
        }
    }
}

/** The card preview: the front, turned over to the back (with the security code) while [isFlipped]. */
@Composable
fun flippableCard(number: String, expiry: String, nameOnCard: String, brand: CreditCardBrand, isFlipped: Boolean, modifier: Modifier) {
    // isMounted starts false and the effect sets it true after the first composition, so the scale
    // and alpha animations start from 0.5 and 0.
    val isMounted = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { isMounted.value = true }
    // The angle animates toward 180 when flipped and back toward 0 otherwise; the card grows and fades in once mounted.
    val flipAngle by animateFloatAsState(if (isFlipped) 180f else 0f, spring(0.8f, 200f), label = "cardFlip")
    // The flip spring uses a damping ratio of 0.8 and a stiffness of 200, a slower turn; the scale
    // spring uses a lower damping ratio than alpha, so it bounces more before settling at 1.
    val scale by animateFloatAsState(if (isMounted.value) 1f else 0.5f, spring(0.6f, 400f), label = "cardScale")
    val alpha by animateFloatAsState(if (isMounted.value) 1f else 0f, spring(0.8f, 400f), label = "cardAlpha")
    // widthIn caps the card at cardWidth before fillMaxWidth, so on wide screens the card stays at
    // 400dp and the surface scale stops growing.
    Box(
        modifier.widthIn(max = cardWidth.dp).fillMaxWidth().graphicsLayer {
            rotationY = flipAngle
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            // The camera distance is multiplied by density, so the perspective of the turn looks
            // alike on screens of different density.
            cameraDistance = density * 12f
        },
        contentAlignment = Alignment.Center
    ) {
        // Past 90 degrees the back side faces the viewer; it is turned once more so it does not read mirrored.
        if (flipAngle <= 90f) {
            // The face is chosen from the animated angle, not from isFlipped, so the swap happens
            // mid-turn while the card is edge-on.
            cardFront(number, expiry, brand)
        } else {
            cardBack(nameOnCard, brand, Modifier.graphicsLayer { rotationY = 180f })
        }
    }
}

/**
 * Maps each brand to a start and end gradient colour; any brand not listed, including UNKNOWN,
 * gets the final pair, and the surface also uses the last colour for its shadow.
 */
fun brandGradient(brand: CreditCardBrand): List<Color> = when (brand) {
    CreditCardBrand.AMERICAN_EXPRESS -> listOf(Color(4278216320L), Color(4278226086L))
    CreditCardBrand.DINERS_CLUB -> listOf(Color(4278206579L), Color(4278216345L))
    CreditCardBrand.VISA -> listOf(Color(4279382920L), Color(4280244671L))
    CreditCardBrand.MASTERCARD -> listOf(Color(4289927693L), Color(4293299200L))
    CreditCardBrand.DISCOVER -> listOf(Color(4292440832L), Color(4294085658L))
    else -> listOf(Color(4281546816L), Color(4283257952L))
}
