/*
 * Draws alert banners in Compose as a rounded row holding a type-specific icon beside a column
 * with an optional bold title above the message. BannerType ties each kind of alert to its icon,
 * tint and background colors. The three shortcut functions only fix the type and delegate to
 * showBanner, which does all the layout.
 */
package com.cymedor.android.designsystem.lib.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object CymedorBanner {

    @Composable
    fun showInfoBanner(
        message: String,
        modifier: Modifier = Modifier,
        title: String? = null
    ) = showBanner(
        type = BannerType.Info,
        message = message,
        modifier = modifier,
        title = title
    )

    @Composable
    fun showWarningBanner(
        message: String,
        modifier: Modifier = Modifier,
        title: String? = null
    ) =showBanner(
        type = BannerType.Warning,
        message = message,
        modifier = modifier,
        title = title
    )

    @Composable
    fun showExceptionBanner(
        message: String,
        modifier: Modifier = Modifier,
        title: String? = null
    ) = showBanner(
        type = BannerType.Exception,
        message = message,
        modifier = modifier,
        title = title
    )

    @Composable
    fun showBanner(
        type: BannerType,
        message: String,
        modifier: Modifier = Modifier,
        title: String? = null,
    ) {
        // A null title and an empty title both count as no title; for example, title = "" shows
        // only the message, in SemiBold.
        val hasTitle = title?.isNotEmpty() == true
        // Modifier order matters here: clip rounds the rectangular background to 20dp corners, and
        // padding applied after background keeps the 16dp inset inside the colored area.
        Row(
            modifier
                .clip(RoundedCornerShape(20.dp))
                .background(type.backgroundColor.color, RectangleShape)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null content description marks the icon as decorative, so the text carries the
            // meaning for accessibility.
            Icon(
                type.image,
                tint = type.foregroundColor.color,
                contentDescription = null,
                modifier = Modifier.width(16.dp),
            )

            // Weight 1 gives the text column all the width left after the 16dp icon and the 12dp
            // gap, so long text wraps instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                if (hasTitle) {
                    // The non-null assertion holds because hasTitle is true only when title is
                    // non-null.
                    Text(
                        text = title!!,
                        color = type.foregroundColor.color,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
                // The message drops to Normal weight beneath a bold title and uses SemiBold when
                // it stands alone, so exactly one line is emphasized.
                Text(
                    message,
                    color = type.foregroundColor.color,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = if (hasTitle) FontWeight.Normal else FontWeight.SemiBold
                    )
                )
            }
        }
    }

    /**
     * Each constant carries its icon, a tint used for both the text and the icon, and a background
     * color; showBanner reads all three.
     */
    enum class BannerType(
        val image: ImageVector,
        val foregroundColor: CymedorColor,
        val backgroundColor: CymedorColor
    ) {
        Info(Icons.Filled.Info, CymedorColor.AlertBannerInfoTint, CymedorColor.AlertBannerInfoBackground),
        /**
         * Success has no shortcut function, so callers reach it by passing it to showBanner
         * directly.
         */
        Success(Icons.Filled.CheckCircle, CymedorColor.AlertBannerSuccessTint, CymedorColor.AlertBannerSuccessBackground),
        Warning(Icons.Filled.Warning, CymedorColor.AlertBannerWarningTint, CymedorColor.AlertBannerWarningBackground),
        Exception(Icons.Filled.Error, CymedorColor.AlertBannerExceptionTint, CymedorColor.AlertBannerExceptionBackground)
    }

}
