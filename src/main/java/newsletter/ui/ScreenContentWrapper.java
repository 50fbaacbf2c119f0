/*
 * A Function2 that forwards its stored week-picker inputs, together with the received Composer, to
 * NewsletterWeekPicker.WeekPicker and returns Unit.
 */
package newsletter.ui;

import java.util.List;

import f2.Modifier;

import f90.Function1;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class ScreenContentWrapper implements Function2 {
    public final int selectedIndex;
    public final List items;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The constructor takes (selectedIndex, changedFlags, modifier, onSelect, items), but
     * WeekPicker takes (modifier, items, onSelect, composer, selectedIndex, flags); keep both
     * orders in mind when editing either call.
     */
    public ScreenContentWrapper(int selectedIndex, int changedFlags, Modifier modifier, Function1 onSelect, List items) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // The lowest bit is set before hm.a_2.f, so stored flags of 6 become 7.
        int changedFlags = hm.a_2.f(this.changedFlags | 1);
        NewsletterWeekPicker.WeekPicker(modifier, items, onSelect, composer, selectedIndex, changedFlags);
        return Unit.INSTANCE;
    }
}
