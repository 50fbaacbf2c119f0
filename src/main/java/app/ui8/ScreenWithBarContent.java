/*
 * A plain holder: the constructor captures the screen, the settings, the content and both flag
 * words, and invoke forwards them to Container on the stored screen object. The integer the
 * composer supplies is only unboxed and never reaches Container.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for CymedorScreen.Container. It replays the captured screen, modifier, bar and
 * enabled settings, and content.
 */
public final class ScreenWithBarContent implements Function2 {
    public final CymedorScreen screen;
    public final Modifier modifier;
    public final boolean showBar;
    public final boolean enabled;
    public final ComposableLambda content;
    /**
     * Changed flags from the original call; a restart adds bit 0 to them.
     */
    public final int changed;
    /**
     * Default-argument mask, passed through to Container untouched.
     */
    public final int changedDefault;

    public ScreenWithBarContent(CymedorScreen screen, Modifier modifier, boolean showBar, boolean enabled, ComposableLambda content, int changed, int changedDefault) {
        this.screen = screen;
        this.modifier = modifier;
        this.showBar = showBar;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, marking this replay as forced;
        // for example, a stored 6 becomes 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        screen.Container(modifier, this.showBar, enabled, content, composer, updated, changedDefault);
        return Unit.INSTANCE;
    }
}
