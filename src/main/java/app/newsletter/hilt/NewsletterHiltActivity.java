/*
 * Activity base that gets its dependencies from a lazily created p30.a_2. The constructor
 * registers a NewsletterInjectListener so injection goes through s() once a context is available.
 * onCreate calls c() and onDestroy calls a() on the same manager, each after the super call.
 */
package app.newsletter.hilt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class NewsletterHiltActivity extends l.c_2 implements s30.c_2 {

    public volatile p30.a_2 componentManager;

    public final Object lock = new Object();

    /**
     * NewsletterInjectListener sets this before injecting, so later callbacks skip injection.
     */
    public boolean injected = false;

    public NewsletterHiltActivity() {
        // Registering in the constructor puts the listener in place before any context arrives.
        addOnContextAvailableListener(new NewsletterInjectListener(this));
    }

    public final p30.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Double-checked locking on the volatile field yields one manager even under
                    // concurrent first calls.
                    componentManager = new p30.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }

    @Override
    public final Object s() {
        return this.getComponentManager().s();
    }
}
