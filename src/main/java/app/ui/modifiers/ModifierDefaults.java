/*
 * Holds a single public integer constant whose value is zero.
 */
package app.ui.modifiers;

public final class ModifierDefaults {
    public static final int ZERO = 0;
}
