/*
 * Defines a 24dp Compose vector icon. The getter builds it on the first read and caches it in a
 * file-private field, so later reads return the same ImageVector. It draws one filled path: a
 * rounded square frame with an open top-right corner, plus a diagonal pen-like shape whose lower
 * end sits inside the frame.
 */
package com.cymedor.android.common.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import f1.a_2

/**
 * Every read goes through this getter. The !! below is only reached once the backing field holds a
 * built value.
 */
public val EditSquare: ImageVector
    get() {
        if (_EditSquare != null) {
            return _EditSquare!!
        }
        // Coordinates live in a 960 by 960 viewport scaled onto 24dp, so 40 viewport units equal
        // 1dp. For example, the frame's outer width from x 120 to 840 is 720 units, or 18dp.
        _EditSquare = Builder(name = "EditSquare", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
            // Stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect. The NonZero fill rule decides which inner contours become holes.
            path(fill = SolidColor(Color(0xFF1F1F1F)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The frame is a single contour. It traces the outer edge, cuts in at the
                // top-right gap, then returns along the inner edge at 200 and 760, so it needs no
                // separate hole subpath.
                moveTo(200.0f, 840.0f)
                quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
                reflectiveQuadTo(120.0f, 760.0f)
                verticalLineToRelative(-560.0f)
                quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
                reflectiveQuadTo(200.0f, 120.0f)
                horizontalLineToRelative(357.0f)
                lineToRelative(-80.0f, 80.0f)
                lineTo(200.0f, 200.0f)
                verticalLineToRelative(560.0f)
                horizontalLineToRelative(560.0f)
                verticalLineToRelative(-278.0f)
                lineToRelative(80.0f, -80.0f)
                verticalLineToRelative(358.0f)
                quadToRelative(0.0f, 33.0f, -23.5f, 56.5f)
                reflectiveQuadTo(760.0f, 840.0f)
                lineTo(200.0f, 840.0f)
                close()
                moveTo(480.0f, 480.0f)
                close()
                moveTo(360.0f, 600.0f)
                verticalLineToRelative(-170.0f)
                lineToRelative(367.0f, -367.0f)
                quadToRelative(12.0f, -12.0f, 27.0f, -18.0f)
                reflectiveQuadToRelative(30.0f, -6.0f)
                quadToRelative(16.0f, 0.0f, 30.5f, 6.0f)
                reflectiveQuadToRelative(26.5f, 18.0f)
                lineToRelative(56.0f, 57.0f)
                quadToRelative(11.0f, 12.0f, 17.0f, 26.5f)
                reflectiveQuadToRelative(6.0f, 29.5f)
                quadToRelative(0.0f, 15.0f, -5.5f, 29.5f)
                reflectiveQuadTo(897.0f, 232.0f)
                lineTo(530.0f, 600.0f)
                lineTo(360.0f, 600.0f)
                close()
                moveTo(841.0f, 176.0f)
                lineTo(785.0f, 120.0f)
                lineTo(841.0f, 176.0f)
                close()
                // This contour runs right along its bottom edge first, while the pen body above
                // runs up its left side first. Because of that opposite winding, NonZero cuts out
                // the pen's interior and only its outline is painted.
                moveTo(440.0f, 520.0f)
                horizontalLineToRelative(56.0f)
                lineToRelative(232.0f, -232.0f)
                lineToRelative(-28.0f, -28.0f)
                lineToRelative(-29.0f, -28.0f)
                lineToRelative(-231.0f, 231.0f)
                verticalLineToRelative(57.0f)
                close()
                moveTo(700.0f, 260.0f)
                lineTo(671.0f, 232.0f)
                lineTo(700.0f, 260.0f)
                lineTo(728.0f, 288.0f)
                lineTo(700.0f, 260.0f)
                close()
            }
        }
                    .build()
        return _EditSquare!!
    }

/**
 * Stays null until the first read of EditSquare, then holds the one built instance.
 */
private var _EditSquare: ImageVector? = null
