/*
 * FragmentFactory that builds AutocompleteImplFragment from arguments prepared once in the
 * constructor, so every instance it creates shares the same client config, callbacks, session
 * token and places client. The constructor runs du_2.a on the application context and fills the
 * on0.d builder with d from params.b. It then passes the builder's v0() result to
 * ClientConfigFactory.create. Any other fragment class goes to the default FragmentFactory.
 */
package app.autocomplete;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.libraries.places.internal.du_2;
import com.google.android.libraries.places.internal.hj0;
import com.google.android.libraries.places.internal.ln0;
import com.google.android.libraries.places.internal.on0;
import com.google.android.libraries.places.internal.sp0;
import com.google.android.libraries.places.internal.vp0;
import com.google.android.libraries.places.internal.wg0;
import com.google.android.libraries.places.internal.zn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

import config.ClientConfigFactory;

public final class AutocompleteFragmentFactory2 extends FragmentFactory {
    public final zn0 callbacks;
    public final hj0 clientConfig;
    public final wg0 placesClient;
    public final int requestType;
    public final vp0 sessionToken;

    public AutocompleteFragmentFactory2(int requestType, sp0 params, zn0 callbacks) {
        this.requestType = requestType;
        Context context = params.a;
        Context applicationContext = context.getApplicationContext();
        du_2.a(applicationContext);
        Context applicationContext2 = context.getApplicationContext();
        du_2.a(applicationContext2);
        ln0 builder = on0.d(applicationContext2);
        builder.d = params.b;
        this.clientConfig = ClientConfigFactory.create(applicationContext, builder.v0());
        this.callbacks = callbacks;
        this.sessionToken = params.a();
        this.placesClient = (wg0) params.c.zzb();
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String str) {
        // The fragment needs five constructor arguments, which the default factory cannot supply
        // because it only calls a no-argument constructor; this also covers recreation by the
        // framework.
        if (FragmentFactory.loadFragmentClass(classLoader, str) == AutocompleteImplFragment.class) {
            return new AutocompleteImplFragment(this.requestType, this.clientConfig, this.callbacks, this.sessionToken, this.placesClient);
        }
        return super.instantiate(classLoader, str);
    }
}
