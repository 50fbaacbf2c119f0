/*
 * Yields one of five values on demand from a single captured owner, chosen by kind. Kind 0 returns
 * the fragment's activity as a TorleNiaListener, and kind 1 converts a pair. Kind 2 returns a
 * holder's content, and kind 3 inflates the settings layout into a container binding. Any other
 * kind flips a boolean state and returns Unit. The owner's runtime type must match what the kind
 * casts it to, or the cast throws.
 */
package app.hilt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import app.convert.PairConverters;
import app.core.Pair;
import app.core.Unit;
import app.databinding.FragmentContainerBinding;
import app.errors.ErrorReporter;
import app.functions.Function0;
import app.material.ContentHolder;
import app.ui7.MutableState;
import app.torlenia.nav.TorleNiaListener;

import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment;

public final class ComposableSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public ComposableSupplier(Object obj, int types) {
        this.kind = types;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int kindOwner = this.kind;
        Object obj = this.owner;
        switch (kindOwner) {
            case 0: {
                // requireActivity throws while the fragment is detached. The activity must also
                // implement TorleNiaListener, or the cast throws.
                FragmentActivity fragmentActivity = ((FragmentEntryPoint) obj).requireActivity();
                return (TorleNiaListener) fragmentActivity;
            }
            case 1:
                // The pair is handed to PairConverters as it is, and the converted result is
                // returned.
                return PairConverters.convert((Pair) obj);
            case 2:
                return ((ContentHolder) obj).content;
            case 3: {
                Fragment fragment = (ProfileSettingsFragment) obj;
                ProfileSettingsFragment.Companion companion = ProfileSettingsFragment.Companion;
                LayoutInflater inflater = fragment.getLayoutInflater();
                FragmentContainerBinding binding = null;
                // The layout is inflated with no parent and attachToRoot set to false, so the view
                // is not attached anywhere, and root layout attributes that need a parent are not
                // applied.
                View rootValue = inflater.inflate(com.cymedor.android.R.layout.activity_settings, null, false);
                // The root must be a FragmentContainerView, or the cast throws; if inflation gave
                // null, the missing root is reported and binding stays null.
                if (rootValue != null) {
                    FragmentContainerView rootView = (FragmentContainerView) rootValue;
                    binding = new FragmentContainerBinding(rootView);
                } else {
                    ErrorReporter.report("rootView");
                }
                return binding;
            }
            default: {
                MutableState state = (MutableState) obj;
                // Toggles the state: true becomes false and false becomes true; a null value
                // throws when unboxed.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
