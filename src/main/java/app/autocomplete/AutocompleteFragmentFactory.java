/*
 * Builds every dependency for BaseAutocompleteImplFragment once, in the constructor, and hands the
 * same instances to each fragment created through instantiate. The constructor takes the context
 * from modules, derives a settings builder from the application context, copies modules.b into it,
 * and passes the built settings to ClientFactory to get the client. instantiate loads the
 * requested class by name and handles only BaseAutocompleteImplFragment itself. Any other class
 * goes to the default FragmentFactory behavior.
 */
package app.autocomplete;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import clients.ClientFactory;

import com.google.android.libraries.places.internal.du_2;
import com.google.android.libraries.places.internal.hj0;
import com.google.android.libraries.places.internal.ln0;
import com.google.android.libraries.places.internal.on0;
import com.google.android.libraries.places.internal.sp0;
import com.google.android.libraries.places.internal.vp0;
import com.google.android.libraries.places.internal.wg0;
import com.google.android.libraries.places.internal.zn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

/**
 * {@link FragmentFactory} used for providing dependencies to {@link BaseAutocompleteImplFragment}.
 */
public final class AutocompleteFragmentFactory extends FragmentFactory {

  public final int fragmentId;
  public final hj0 client;
  public final zn0 settings;
  public final vp0 session;
  public final wg0 presenter;
  public final int mode;

  public AutocompleteFragmentFactory(
      int fragmentId, sp0 modules, zn0 settings, int mode) {
    this.fragmentId = fragmentId;
    Context context = modules.a;
    Context applicationContext = context.getApplicationContext();
    du_2.a(applicationContext);
    Context applicationContext2 = context.getApplicationContext();
    du_2.a(applicationContext2);
    ln0 settingsBuilder = on0.d(applicationContext2);
    settingsBuilder.d = modules.b;
    this.client = ClientFactory.create(applicationContext, settingsBuilder.v0());
    this.settings = settings;
    this.session = modules.a();
    this.presenter = (wg0) modules.c.zzb();
    this.mode = mode;
  }

  @Override
  public final Fragment instantiate(ClassLoader classLoader, String className) {
    Class<? extends Fragment> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
    // The check is on class identity, so a subclass of BaseAutocompleteImplFragment is not matched
    // and falls through to the default path.
    if (fragmentClass == BaseAutocompleteImplFragment.class) {
      return new BaseAutocompleteImplFragment(
          fragmentId, client, settings, session, presenter, mode);
    }
    return super.instantiate(classLoader, className);
  }
}
