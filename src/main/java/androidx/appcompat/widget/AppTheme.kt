package androidx.appcompat.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.typography.RubikTypography
import app.typography.ThemeColorSchemes
import com.cymedor.android.designsystem.lib.compose.theme.v1.LocalCymedorDarkTheme

/**
 * The app's theme: its colour scheme, light or dark, and the Rubik type. The shrinker moved it here;
 * compiled callers call it as `m.a(darkTheme, content, composer, changed)`.
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalCymedorDarkTheme provides darkTheme) {
        MaterialTheme(
            colorScheme = if (darkTheme) ThemeColorSchemes.darkColorScheme else ThemeColorSchemes.lightColorScheme,
            typography = RubikTypography.typography,
            content = content
        )
    }
}
