/*
 * Dropdown-box content that pairs an outlined text field with a dropdown menu of options. The
 * field is the menu anchor and fills the width. It shows the title as its text, with the subtitle
 * as its label and gray colors. Its change handler is a remembered SelectionStateHolder built from
 * onSelect and the shared state. The menu is expanded while selected is true and lists the options
 * through PageListContentItems. Its dismiss handler is a remembered RecipientBinder over the same
 * state.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import app.compose.screens2.OnboardingLambda;
import app.core2.RecipientBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionMenuContent implements Function3 {
    public final String title;
    public final Function1 onSelect;
    public final Function2 content;
    public final boolean enabled;
    /**
     * Passed as the menu's expanded value, so the menu opens and closes with it.
     */
    public final boolean selected;
    /**
     * Shared by the field's change handler, the dismiss handler and the menu items, so all three
     * act on one state object.
     */
    public final MutableState state;
    public final String subtitle;
    public final List options;
    /**
     * Handed to the menu item builder, not to the menu's own dismiss callback.
     */
    public final Function1 onDismiss;

    public SelectionMenuContent(String title, Function1 onSelect, Function2 content, boolean enabled, boolean selected, MutableState state, String subtitle, List options, Function1 onDismiss) {
        this.title = title;
        this.onSelect = onSelect;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.subtitle = subtitle;
        this.options = options;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        scope.getClass();
        if ((intValue & 6) == 0) {
            // If the scope's change state is unknown, the scope is compared by equality, or by
            // instance when the value 8 is set, giving 4 for changed or 2 for unchanged.
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // The body is skipped when the force bit is clear and the flags masked with 19 equal 18.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            // menuAnchor ties the dropdown's position to this full-width field.
            Modifier modifier = scope.menuAnchor(SizeKt.fillMaxWidth(companion, 1.0f));
            RoundedCornerShape shape = CymedorInputs.inputShape;
            OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
            // One gray token is resolved five times, and each result fills one of five color slots
            // in OutlinedTextFieldDefaults.colors.
            CymedorColor color = CymedorColor.Gray500;
            long color1 = color.getColor(composer, 6);
            long color2 = color.getColor(composer, 6);
            long color3 = color.getColor(composer, 6);
            long color4 = color.getColor(composer, 6);

            TextFieldColors colors = OutlinedTextFieldDefaults.colors(0x0L, 0x0L, 0x0L, 0x0L, color1, color3, color2, color.getColor(composer, 6), color4, composer, 2122303487);
            Function1 onSelectFn = this.onSelect;
            // The change handler is rebuilt on first composition or when onSelect differs from the
            // last run; a different state object on its own does not rebuild it.
            boolean changed = composer.changed(onSelectFn);
            Object remembered = composer.rememberedValue();
            MutableState stateValue = this.state;
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new SelectionStateHolder(onSelectFn, stateValue);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            // The label wraps the subtitle in a composable lambda with a fixed key, so the same
            // lambda instance is kept across recompositions.
            ComposableLambda label = ComposableLambdaKt.composableLambda(-1525286528, new OnboardingLambda((Object) subtitle, 1), composer);
            OutlinedTextFieldKt.OutlinedTextField(title, onValueChange, modifier, false, false, null, label, null, null, null, this.content, enabled, null, null, null,
                    true, 0, 0, shape, colors, composer, 1572864, 12582912, 48, 1953720);
            // The dismiss handler is created only once and depends on no key, so it keeps the
            // state object from the first composition even if state changes later.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new RecipientBinder(stateValue, 2);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissFn = (Function0) rememberedDismiss;
            // exposedDropdownSize with true gives the popup the width of the anchored text field.
            Modifier menuModifier = scope.exposedDropdownSize(companion, true);
            PopupProperties properties = new PopupProperties(false, 14);
            // The menu items receive onDismiss, the option list and the shared state.
            ComposableLambda menuContent = ComposableLambdaKt.composableLambda(-1795568117, new PageListContentItems(this.onDismiss, this.options, stateValue), composer);
            AndroidMenu_androidKt.DropdownMenu(this.selected, onDismissFn, menuModifier, 0L, null, properties, null, 0L, 0.0f, 0.0f,
                    menuContent, composer, 196656, 2008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
