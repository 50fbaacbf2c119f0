/*
 * Defines a 24dp Compose vector icon, built lazily on the first read and cached in a file-private
 * field so every later read returns the same ImageVector. It draws a single filled path. The outer
 * contour is a box with a wider lid band and two rounded loops on top. Six inner contours cut
 * holes into it: two round openings in the loops, two bands in the lid and two panels in the body.
 * The holes come from the NonZero fill rule, because each inner contour is wound against the outer
 * one.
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

public val GiftBox: ImageVector
    get() {
        // Returns the cached vector when one exists, so the builder below runs at most once per
        // non-null cache value.
        if (_GiftBox != null) {
            return _GiftBox!!
        }
        // The viewport is 960 units over 24dp, so 40 units make 1dp. This is the same scale as the
        // other icons in this package.
        _GiftBox = Builder(name = "Outlined.GiftBox", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
            // Only fill is drawn, since stroke is null. The stroke parameters are therefore inert,
            // and holes depend on winding under NonZero.
            path(fill = SolidColor(Color(0xFFE8EAED)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The outer outline starts at the bottom-left and runs clockwise on screen. The
                // body spans x 160 to 800 from y 440 to 880, the lid spans x 80 to 880 from y 200
                // to 440, and the loops rise above the lid.
                moveTo(160.0f, 880.0f)
                verticalLineToRelative(-440.0f)
                lineTo(80.0f, 440.0f)
                verticalLineToRelative(-240.0f)
                horizontalLineToRelative(208.0f)
                quadToRelative(-5.0f, -9.0f, -6.5f, -19.0f)
                reflectiveQuadToRelative(-1.5f, -21.0f)
                quadToRelative(0.0f, -50.0f, 35.0f, -85.0f)
                reflectiveQuadToRelative(85.0f, -35.0f)
                quadToRelative(23.0f, 0.0f, 43.0f, 8.5f)
                reflectiveQuadToRelative(37.0f, 23.5f)
                quadToRelative(17.0f, -16.0f, 37.0f, -24.0f)
                reflectiveQuadToRelative(43.0f, -8.0f)
                quadToRelative(50.0f, 0.0f, 85.0f, 35.0f)
                reflectiveQuadToRelative(35.0f, 85.0f)
                quadToRelative(0.0f, 11.0f, -2.0f, 20.5f)
                reflectiveQuadToRelative(-6.0f, 19.5f)
                horizontalLineToRelative(208.0f)
                verticalLineToRelative(240.0f)
                horizontalLineToRelative(-80.0f)
                verticalLineToRelative(440.0f)
                lineTo(160.0f, 880.0f)
                close()
                // This circle is centred at (560, 160) with radius 40, which is 1dp. It runs top,
                // left, bottom, right, which is counterclockwise and opposite the outer outline,
                // so NonZero leaves it unpainted.
                moveTo(560.0f, 120.0f)
                quadToRelative(-17.0f, 0.0f, -28.5f, 11.5f)
                reflectiveQuadTo(520.0f, 160.0f)
                quadToRelative(0.0f, 17.0f, 11.5f, 28.5f)
                reflectiveQuadTo(560.0f, 200.0f)
                quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
                reflectiveQuadTo(600.0f, 160.0f)
                quadToRelative(0.0f, -17.0f, -11.5f, -28.5f)
                reflectiveQuadTo(560.0f, 120.0f)
                close()
                // The same counterclockwise circle, centred at (400, 160), opens the left loop.
                moveTo(360.0f, 160.0f)
                quadToRelative(0.0f, 17.0f, 11.5f, 28.5f)
                reflectiveQuadTo(400.0f, 200.0f)
                quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
                reflectiveQuadTo(440.0f, 160.0f)
                quadToRelative(0.0f, -17.0f, -11.5f, -28.5f)
                reflectiveQuadTo(400.0f, 120.0f)
                quadToRelative(-17.0f, 0.0f, -28.5f, 11.5f)
                reflectiveQuadTo(360.0f, 160.0f)
                close()
                // The left lid band is a 280 by 80 rectangle from x 160 to 440. It is wound
                // counterclockwise and so becomes a hole.
                moveTo(160.0f, 280.0f)
                verticalLineToRelative(80.0f)
                horizontalLineToRelative(280.0f)
                verticalLineToRelative(-80.0f)
                lineTo(160.0f, 280.0f)
                close()
                // The left body panel spans x 240 to 440 and y 440 to 800, and is wound
                // counterclockwise to be cut out.
                moveTo(440.0f, 800.0f)
                verticalLineToRelative(-360.0f)
                lineTo(240.0f, 440.0f)
                verticalLineToRelative(360.0f)
                horizontalLineToRelative(200.0f)
                close()
                // The right body panel spans x 520 to 720, mirroring the left one across the
                // centre.
                moveTo(520.0f, 800.0f)
                horizontalLineToRelative(200.0f)
                verticalLineToRelative(-360.0f)
                lineTo(520.0f, 440.0f)
                verticalLineToRelative(360.0f)
                close()
                // The right lid band runs from x 520 to 800. Between the bands and panels, x 440
                // to 520 stays filled, leaving an 80-unit (2dp) vertical strip down the middle.
                moveTo(800.0f, 360.0f)
                verticalLineToRelative(-80.0f)
                lineTo(520.0f, 280.0f)
                verticalLineToRelative(80.0f)
                horizontalLineToRelative(280.0f)
                close()
            }
        }
                    .build()
        return _GiftBox!!
    }

/**
 * Null until the first read of GiftBox, then the single cached vector.
 */
private var _GiftBox: ImageVector? = null
