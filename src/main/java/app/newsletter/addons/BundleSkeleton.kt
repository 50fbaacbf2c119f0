/*
 * Draws a gray placeholder layout of fixed-size blocks whose opacity pulses in step.
 * BundleSkeleton owns the only animation and passes its current alpha down through SkeletonHeader,
 * SkeletonCard, SkeletonTextLines and SkeletonItems to every SkeletonBlock. Backgrounds of the
 * card and text-line panels use 0.4 times that alpha, so they stay fainter than the blocks drawn
 * on them. None of the composables keeps state of its own besides the transition.
 */
package app.newsletter.addons

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BundleSkeleton(modifier: Modifier = Modifier) {
    // Pulsing alpha shared by every placeholder block
    val alphaTransition = rememberInfiniteTransition(label = "BundleSkeleton")
    // The alpha moves linearly from 0.12 to 0.22 over 1000 ms and then reverses, so one full pulse
    // takes 2000 ms. Reading .value here makes BundleSkeleton recompose as the value changes,
    // which hands the new alpha to every child.
    val alpha = alphaTransition.animateFloat(
        initialValue = 0.12f,
        targetValue = 0.22f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "BundleSkeletonAlpha"
    ).value
    // The caller's modifier is extended rather than replaced, so this 16 dp padding adds to
    // whatever the caller set.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        SkeletonHeader(alpha = alpha)
        SkeletonItems(alpha = alpha)
    }
}

@Composable
fun SkeletonBlock(modifier: Modifier, shape: Shape = RoundedCornerShape(0.dp), alpha: Float) {
    // The Box has no content, so its size comes only from the modifier; a modifier without a width
    // and height gives a block that measures to zero and shows nothing. The default shape with 0
    // dp corners draws a plain rectangle.
    Box(modifier.background(color = Color.Gray.copy(alpha = alpha), shape = shape))
}

@Composable
fun SkeletonHeader(alpha: Float) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SkeletonCard(alpha = alpha)
        // Divider line with a centered title placeholder
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two weight(1f) lines split the width left after the 160 dp title and two 12 dp
            // gaps equally, which keeps the title centered.
            SkeletonBlock(
                modifier = Modifier.weight(1f).height(1.dp),
                alpha = alpha
            )
            SkeletonBlock(
                modifier = Modifier.width(160.dp).height(14.dp),
                shape = RoundedCornerShape(4.dp),
                alpha = alpha
            )
            SkeletonBlock(
                modifier = Modifier.weight(1f).height(1.dp),
                alpha = alpha
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each of the three panels gets weight 1f, so each one is (row width − 24 dp) / 3
            // wide.
            repeat(3) {
                SkeletonTextLines(modifier = Modifier.weight(1f), alpha = alpha)
            }
        }
    }
}

@Composable
fun SkeletonButtons(width: Dp, alpha: Float) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 10 dp square followed by a bar whose width is set by the caller, 6 dp apart.
        SkeletonBlock(
            modifier = Modifier.size(10.dp),
            shape = RoundedCornerShape(2.dp),
            alpha = alpha
        )
        SkeletonBlock(
            modifier = Modifier.width(width).height(13.dp),
            shape = RoundedCornerShape(4.dp),
            alpha = alpha
        )
    }
}

@Composable
fun SkeletonItems(alpha: Float) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        SkeletonBlock(
            modifier = Modifier.width(220.dp).height(18.dp),
            shape = RoundedCornerShape(4.dp),
            alpha = alpha
        )
        // Even indexes 0, 2 and 4 get 240 dp lines, and odd indexes 1 and 3 get 200 dp lines.
        repeat(5) { index ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SkeletonBlock(
                    modifier = Modifier.size(32.dp),
                    shape = RoundedCornerShape(8.dp),
                    alpha = alpha
                )
                // Alternate line widths so the rows don't look identical
                SkeletonBlock(
                    modifier = Modifier.width(if (index % 2 == 0) 240.dp else 200.dp).height(13.dp),
                    shape = RoundedCornerShape(4.dp),
                    alpha = alpha
                )
            }
        }
    }
}

@Composable
fun SkeletonCard(alpha: Float) {
    // The background is applied before the padding, so the rounded fill covers the padded area.
    // With alpha between 0.12 and 0.22, the fill ranges from 0.048 to 0.088, fainter than the
    // blocks inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Gray.copy(alpha = 0.4f * alpha), shape = RoundedCornerShape(12.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(
                modifier = Modifier.width(100.dp).height(18.dp),
                shape = RoundedCornerShape(4.dp),
                alpha = alpha
            )
            SkeletonBlock(
                modifier = Modifier.width(70.dp).height(20.dp),
                shape = RoundedCornerShape(10.dp),
                alpha = alpha
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(
                modifier = Modifier.width(90.dp).height(24.dp),
                shape = RoundedCornerShape(4.dp),
                alpha = alpha
            )
            // Because the row fills its width, the weighted Spacer takes all free space and pushes
            // the 60 dp block to the right edge.
            Spacer(Modifier.weight(1f))
            SkeletonBlock(
                modifier = Modifier.width(60.dp).height(16.dp),
                shape = RoundedCornerShape(4.dp),
                alpha = alpha
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The widths grow from 140 to 160 to 180 dp, so the three rows end at different
            // points.
            SkeletonButtons(width = 140.dp, alpha = alpha)
            SkeletonButtons(width = 160.dp, alpha = alpha)
            SkeletonButtons(width = 180.dp, alpha = alpha)
        }
    }
}

@Composable
fun SkeletonTextLines(modifier: Modifier, alpha: Float) {
    // The caller's modifier comes first, so the weight given by SkeletonHeader sizes the panel
    // before the background and padding are applied.
    Column(
        modifier = modifier
            .background(color = Color.Gray.copy(alpha = 0.4f * alpha), shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonBlock(
            modifier = Modifier.width(70.dp).height(18.dp),
            shape = RoundedCornerShape(4.dp),
            alpha = alpha
        )
        SkeletonBlock(
            modifier = Modifier.width(50.dp).height(16.dp),
            shape = RoundedCornerShape(4.dp),
            alpha = alpha
        )
        SkeletonBlock(
            modifier = Modifier.width(65.dp).height(11.dp),
            shape = RoundedCornerShape(4.dp),
            alpha = alpha
        )
    }
}
