/*
 * This is a no-argument callback. A flag fixed at construction decides whether it passes the
 * stored Graduation to $onSelect or runs $fallbackAction with no argument.
 */
package app.torlenia.ui;

import com.cymedor.android.common.login.model.Graduation;

public final class ConditionalAction implements f90.a_2 {
    public final boolean $conditionMet;
    public final f90.a_2 $fallbackAction;
    public final Graduation $item;
    public final f90.l_2 $onSelect;

    /**
     * The third parameter is stored as $item and is the value handed to $onSelect on each
     * selecting call.
     */
    public ConditionalAction(boolean $conditionMet, f90.l_2 $onSelect,Graduation $updates, f90.a_2 $fallbackAction) {
        this.$conditionMet = $conditionMet;
        this.$onSelect = $onSelect;
        this.$item = $updates;
        this.$fallbackAction = $fallbackAction;
    }

    @Override
    public final Object invoke() {
        if (this.$conditionMet) {
            this.$onSelect.invoke($item);
        } else {
            this.$fallbackAction.invoke();
        }
        return q80.w_2.a;
    }
}
