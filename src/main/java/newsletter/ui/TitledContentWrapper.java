/*
 * Holds a title, description, subtitle, content callback and flags, and on each invoke passes them
 * with the received Composer to NewsletterActions.IconWithLabel.
 */
package newsletter.ui;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class TitledContentWrapper implements Function2 {
    public final String title;
    public final String description;
    public final String subtitle;
    public final Function0 content;
    public final int changedFlags;

    public TitledContentWrapper(String title, String description, String subtitle, Function0 content, int changedFlags) {
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number)arg2).intValue();
        // The stored flags are ORed with 1 before hm.a_2.f; for example 0 becomes 1. The incoming
        // int is read as a Number, but its value has no effect here.
        int changedFlags = hm.a_2.f(this.changedFlags | 1);
        // The argument order here matches the constructor, apart from composer, which is placed
        // after content.
        NewsletterActions.IconWithLabel(title, description, subtitle, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
