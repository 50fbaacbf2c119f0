/*
 * Builds HiltViewModelFactory instances for an activity or a fragment. Each method looks up an
 * entry point on the owner with vq_2.e and takes its ViewModelFactoryComponent, then passes the
 * component's view model keys and SubcomponentHolder together with the caller's delegate factory.
 */
package hilt.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.google.android.libraries.places.internal.vq_2;

import di.SubcomponentHolder;

import app.ui4.n_2;

import java.util.Objects;

public final class HiltViewModelFactories {
    public HiltViewModelFactories() {
    }

    public static HiltViewModelFactory createFromActivity(n_2 owner, a0_2.c_2 delegateFactory) {
        ViewModelFactoryEntryPoint holder = (ViewModelFactoryEntryPoint) vq_2.e(owner, ViewModelFactoryEntryPoint.class);
        final ViewModelFactoryComponent viewModelFactoryComponent;
        viewModelFactoryComponent = holder.getFactoryComponent();
        // Objects.requireNonNull throws NullPointerException for a null delegateFactory before the
        // factory is built.
        return new HiltViewModelFactory(viewModelFactoryComponent.viewModelKeys,
                Objects.requireNonNull(delegateFactory), viewModelFactoryComponent.subcomponentHolder);
    }

    public static HiltViewModelFactory createFromFragment(Fragment owner, a0_2.c_2 delegateFactory) {
        // Works like createFromActivity, except that the entry point is FragmentFactoryEntryPoint
        // and the component comes from getFragmentComponent.
        FragmentFactoryEntryPoint holder = (FragmentFactoryEntryPoint) vq_2.e(owner, FragmentFactoryEntryPoint.class);
        final ViewModelFactoryComponent viewModelFactoryComponent;
        viewModelFactoryComponent = holder.getFragmentComponent();
        return new HiltViewModelFactory(viewModelFactoryComponent.viewModelKeys,
                Objects.requireNonNull(delegateFactory), viewModelFactoryComponent.subcomponentHolder);
    }

    public interface ViewModelFactoryEntryPoint {
        ViewModelFactoryComponent getFactoryComponent();
    }

    /**
     * Pairs the key map, which marks the view model classes routed to the assisted creator, with
     * the holder whose components that creator uses.
     */
    public static final class ViewModelFactoryComponent {
        public final t30.c_2 viewModelKeys;
        public final SubcomponentHolder subcomponentHolder;

        public ViewModelFactoryComponent(
                t30.c_2 viewModelKeys, SubcomponentHolder subcomponentHolder) {
            this.viewModelKeys = viewModelKeys;
            this.subcomponentHolder = subcomponentHolder;
        }
    }

    public interface FragmentFactoryEntryPoint {
        ViewModelFactoryComponent getFragmentComponent();
    }
}
