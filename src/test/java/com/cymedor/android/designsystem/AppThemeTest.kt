/*
 * Compose tests of design-system parts: the banner's colour tokens in light and dark AppTheme,
 * token colours outside AppTheme under a night configuration, the numeric code input's filtering,
 * and the loading indicator's label. Colours are read from each Text's actual layout through the
 * GetTextLayoutResult semantics action, and the host activity is registered in the package manager
 * by a rule chain before the compose rule launches it.
 */
package com.cymedor.android.designsystem

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class AppThemeTest {
    /**
     * Not annotated itself: it runs only inside the chain, so the activity is already registered
     * when it starts.
     */
    private val rule = createComposeRule()

    // The compose rule's host activity is not in the app's manifest: register it before it starts.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The action's callback fills the list with the node's text layout, whose style holds the
        // colour the Text was drawn with after theming.
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.first().layoutInput.style.color
    }

    @Test
    fun bannerTextTakesItsTokenColourAndFlipsWithDarkTheme() {
        // A state object, so setting it recomposes AppTheme with the new flag; waitForIdle lets
        // that recomposition finish before the colour is read.
        var dark by mutableStateOf(false)
        rule.setContent {
            AppTheme(dark) { CymedorBanner.showInfoBanner("Your letter is on its way") }
        }
        assertEquals(CymedorColor.AlertBannerInfoTint.light, textColor("Your letter is on its way"))

        dark = true
        rule.waitForIdle()
        assertEquals(CymedorColor.AlertBannerInfoTint.dark, textColor("Your letter is on its way"))
    }

    @Test
    @Config(qualifiers = "night")
    fun outsideAppThemeTokensFollowTheSystemNightMode() {
        rule.setContent { Text("Inbox", color = CymedorColor.TextDefault.color) }
        // No AppTheme wraps this Text, so the night qualifier alone decides that the token
        // resolves to its dark value.
        assertEquals(CymedorColor.TextDefault.dark, textColor("Inbox"))
    }

    @Test
    fun numericCodeInputKeepsDigitsAndIgnoresInputPastItsLength() {
        var code by mutableStateOf("")
        rule.setContent {
            AppTheme(false) { CymedorInputs.CodeInput(code, 6, { code = it }, KeyboardType.Number) }
        }
        // From "12a3b4" the letters are dropped and the four digits kept, giving "1234".
        rule.onNode(hasSetTextAction()).performTextReplacement("12a3b4")
        rule.waitForIdle()
        assertEquals("1234", code)

        // Seven digits exceed the length of 6: the whole change is ignored and the code stays
        // "1234", rather than being cut to "123456".
        rule.onNode(hasSetTextAction()).performTextReplacement("1234567")
        rule.waitForIdle()
        assertEquals("1234", code)
    }

    @Test
    fun loadingIndicatorLabelStaysStillWhileItLoads() {
        // Infinite animations run only while the clock is driven by hand.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            AppTheme(false) { ButtonComponents.LoadingIndicator("Sending your letter", Modifier.width(240.dp)) {} }
        }
        // One frame's worth of time lets the first composition and layout happen before the
        // position is taken.
        rule.mainClock.advanceTimeBy(16)
        val before = rule.onNodeWithText("Sending your letter").fetchSemanticsNode().boundsInRoot
        // A quarter of the indicator's 2000 ms turn.
        rule.mainClock.advanceTimeBy(500)
        // Equal bounds in the root after the time has passed mean the spinning does not move the
        // label.
        assertEquals(before, rule.onNodeWithText("Sending your letter").fetchSemanticsNode().boundsInRoot)
    }
}
