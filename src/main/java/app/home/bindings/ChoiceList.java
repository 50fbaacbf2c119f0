/*
 * Composes the entries of a bottom navigation bar from a list of tabs, one navigation item per
 * tab. The item whose tab id equals selectedIndex is marked as selected. For each tab it remembers
 * a click action and builds icon and label content through OptionContent and TextContent. Item
 * colors come from design-system colors, which fall back to theme defaults that are computed once
 * per color scheme and cached on it.
 */
package app.home.bindings;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.graphics.Colors;
import app.lambdas.ComposableBlock;
import app.lambdas.ComposableLambdas;
import app.layout.ItemRowScope;
import app.runtime.Unit;
import app.tokens.ColorToken;
import app.tokens.NavBarTokens;
import app.ui6.LocalColorScheme;
import app.ui6.NavItemColors;
import app.ui6.NavigationBarItems;
import app.ui6.ThemeColors;
import app.ui7.UiComposer;

public final class ChoiceList implements Function3 {
    /**
     * Holds BottomNavTab elements; invoke casts the list to that type.
     */
    public final List items;
    public final int selectedIndex;
    /**
     * Called with the chosen tab through the remembered click action.
     */
    public final Function1 onSelect;

    public ChoiceList(List list, int selectedIndex, Function1 function1) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object object, Object composer, Object intValue) {
        ItemRowScope lazyItemScope = (ItemRowScope) object;
        UiComposer composer2 = (UiComposer) composer;
        int changedFlags = (Integer) intValue;
        // When bits 1-2 of the incoming flags are clear, this records whether the item scope
        // changed: 4 if it did, 2 if not. For example, an incoming 16 with an unchanged scope
        // gives 18.
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composer2.changed(lazyItemScope) ? 4 : 2) : changedFlags;
        // With flags 18, (18 & 19) equals 18, so the composer is told that skipping is allowed;
        // any other pattern in those bits forces the body to run.
        if (composer2.shouldRun(flags & 1, (flags & 19) != 18)) {
            for (BottomNavTab option : (List<BottomNavTab>) this.items) {
                // Matches on the tab id, not on the tab's position in the list.
                boolean isSelected = option.id == this.selectedIndex;
                Function1 onSelect = this.onSelect;
                // Uses a non-short-circuit OR, so changed is called for both values on every pass.
                // The click action is rebuilt when either value changed or nothing is remembered
                // yet.
                boolean changed = composer2.changed(onSelect) | composer2.changed(option);
                Object it = composer2.rememberedValue();
                if (changed || it == UiComposer.Sentinel.EMPTY) {
                    it = new io.intercom.android.sdk.survey.ui.questiontype.numericscale.g_2(2, onSelect, option);
                    composer2.updateRememberedValue(it);
                }
                Function0 onClick = (Function0) it;
                ComposableBlock icon = ComposableLambdas.create(1468516733, new OptionContent(isSelected, option), composer2);
                ComposableBlock label = ComposableLambdas.create(1997501504, new TextContent(option), composer2);
                CymedorColor textDefault = CymedorColor.TextDefault;
                long selectedIconColor = textDefault.getColor(composer2, 6);
                long selectedTextColor = textDefault.getColor(composer2, 6);
                CymedorColor textCaption = CymedorColor.TextCaption;
                long unselectedIconColor = textCaption.getColor(composer2, 6);
                long unselectedTextColor = textCaption.getColor(composer2, 6);
                long indicatorColor = CymedorColor.BackgroundSecondary.getColor(composer2, 6);
                long disabledColor = Colors.NEUTRAL;
                ThemeColors scheme = (ThemeColors) composer2.consume(LocalColorScheme.KEY);
                // The default item colors are built once and stored on the scheme, so later items
                // and recompositions reuse them.
                NavItemColors defaults = scheme.cachedNavItemColors;
                if (defaults == null) {
                    ColorToken inactiveIcon;
                    ColorToken inactiveLabel;
                    defaults = new NavItemColors(LocalColorScheme.fromToken(scheme, NavBarTokens.ACTIVE_ICON),
                            LocalColorScheme.fromToken(scheme, NavBarTokens.ACTIVE_LABEL),
                            LocalColorScheme.fromToken(scheme, NavBarTokens.INDICATOR),
                            LocalColorScheme.fromToken(scheme, inactiveIcon = NavBarTokens.INACTIVE_ICON),
                            LocalColorScheme.fromToken(scheme, inactiveLabel = NavBarTokens.INACTIVE_LABEL),
                            Colors.withAlpha(LocalColorScheme.fromToken(scheme, inactiveIcon), 0.38F),
                            Colors.withAlpha(LocalColorScheme.fromToken(scheme, inactiveLabel), 0.38F));
                    scheme.cachedNavItemColors = defaults;
                }
                // 16L stands for an unset color; unset colors take the theme defaults
                if (selectedIconColor == 16L) {
                    selectedIconColor = defaults.selectedIcon;
                }
                // Each remaining color falls back to its theme default in the same way as the
                // selected icon color above.
                long selectedText = selectedTextColor != 16L ? selectedTextColor : defaults.selectedText;
                long indicator = indicatorColor != 16L ? indicatorColor : defaults.indicator;
                long unselectedIcon = unselectedIconColor != 16L ? unselectedIconColor : defaults.unselectedIcon;
                long unselectedText = unselectedTextColor != 16L ? unselectedTextColor : defaults.unselectedText;
                // Colors.NEUTRAL is used for both the disabled icon and the disabled text unless
                // it equals 16L.
                long disabledIcon = disabledColor != 16L ? disabledColor : defaults.disabledIcon;
                long disabledText = disabledColor != 16L ? disabledColor : defaults.disabledText;
                NavigationBarItems.item(lazyItemScope, isSelected, onClick, icon, null, false, label, false,
                        new NavItemColors(selectedIconColor, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText),
                        composer2, flags & 0xe | 0x180c00);
            }
        } else {
            // Nothing changed and skipping is allowed, so the whole loop over the tabs is skipped.
            composer2.skipRest();
        }
        return Unit.INSTANCE;
    }
}
