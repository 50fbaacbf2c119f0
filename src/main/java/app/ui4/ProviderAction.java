/*
 * Kind 0 creates a navigation input and registers it with the host's dispatcher, kind 1 clears a
 * checkout error and yields Unit, and any other kind returns the painter's current state.
 */
package app.ui4;

import app.functions.Function0;
import app.imaging.PainterState;
import app.lang.Unit;
import app.navigationevent.NavigationInput;

import coil.compose.AsyncImagePainter;

import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

// Provides one of several values, selected by kind.
public final class ProviderAction implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavigationHost host = (NavigationHost) this.target;
                NavigationInput input = new NavigationInput();
                // A new input is added on each call, so invoking twice registers two inputs.
                host.getNavigationEventDispatcher().addInput(input);
                return input;
            case 1:
                ((NewsletterSharedViewModel) this.target).clearCheckoutError();
                return Unit.INSTANCE;
            default:
                // The value held in field J is cast to PainterState; a value of another type
                // throws ClassCastException.
                return (PainterState) ((AsyncImagePainter) this.target).J.getValue();
        }
    }
}
