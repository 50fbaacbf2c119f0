/*
 * Returns the destinations serializer for index 0, throws for index 1, and returns Unit for any
 * other index.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import functions.Function0;
import lang.Unit;

public final class LocalValueProvider implements Function0 {
    public final int switchingField;

    public LocalValueProvider(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return ValvoRixDestinations.createSerializer();
            case 1:
                // Invoking with index 1 always throws, so that case never yields a value.
                throw new IllegalStateException("CompositionLocal LocalModalWindow not present – did you try to access the modal window without a modal visible on the screen?");
            default:
                return Unit.INSTANCE;
        }
    }
}
