/*
 * Chooses how a view model is created: classes whose key is in modelClassMap go to an
 * AssistedViewModelCreator, and all others go to the delegate factory. The creator builds a
 * ViewModelFactory from the holder's app and activity components plus a handle derived from the
 * CreationExtras. It then looks the class up in a provider map and in an assisted-factory map and
 * creates the model from exactly one of them. For the assisted case it uses a callback stored in
 * the extras under creationKey, and each model it creates gets a closeable that notifies a fresh
 * listener set.
 */
package hilt.viewmodel;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.v_2;

import b7.b0_2;
import b7.x_2;

import com.google.android.libraries.places.internal.vq_2;
import com.google.common.collect.ImmutableMap;

import di.SubcomponentHolder;
import app.di.ViewModelFactory;

import app.ui4.n_2;

import f90.l_2;

import java.io.Closeable;
import java.util.Map;

public final class HiltViewModelFactory implements a0_2.c_2 {
    /**
     * The shared key under which callers place, in CreationExtras, the callback that turns an
     * assisted factory into a view model.
     */
    public static final ViewModelCreationKey
            creationKey = new ViewModelCreationKey();
    /**
     * Only the keys are read here: containsKey decides the route in both create methods.
     */
    public final Map<Class<?>, Boolean> modelClassMap;
    public final a0_2.c_2 delegateFactory;
    public final AssistedViewModelCreator assistedCreator;

    public HiltViewModelFactory(Map<Class<?>, Boolean> modelClassMap, a0_2.c_2 delegateFactory,
                                SubcomponentHolder subcomponentHolder) {
        this.modelClassMap = modelClassMap;
        this.delegateFactory = delegateFactory;
        this.assistedCreator = new AssistedViewModelCreator(subcomponentHolder);
    }

    /**
     * Reads the keys and holder straight from a FactoryEntryPoint instead of going through a
     * ViewModelFactoryComponent.
     */
    public static HiltViewModelFactory createFromComponent(
            n_2 activity, a0_2.c_2 delegateFactory) {
        FactoryEntryPoint entryPoint = (FactoryEntryPoint) vq_2.e(activity,
                FactoryEntryPoint.class);
        return new HiltViewModelFactory(entryPoint.getViewModelKeys(), delegateFactory,
                entryPoint.getSubcomponentHolder());
    }

    @Override
    public final <T extends b0_2> T create(Class<T> modelClass) {
        if (modelClassMap.containsKey(modelClass)) {
            // Only the CreationExtras overload can build these view models.
            assistedCreator.create(modelClass);
            throw null;
        } else {
            return delegateFactory.create(modelClass);
        }
    }

    @Override
    public final <T extends b0_2> T create(Class<T> modelClass, e7.a_2 extras) {
        if (modelClassMap.containsKey(modelClass)) {
            return assistedCreator.create(modelClass, extras);
        } else {
            return delegateFactory.create(modelClass, extras);
        }
    }

    public interface FactoryEntryPoint {
        SubcomponentHolder getSubcomponentHolder();

        t30.c_2 getViewModelKeys();
    }

    public interface ViewModelMapEntryPoint {
        t30.c_2 getViewModelMap();

        ImmutableMap getAssistedMap();
    }

    public static final class ViewModelCreationKey implements e7.a_2.b_2<l_2<Object, b0_2>> {
    }

    public static final class AssistedViewModelCreator implements a0_2.c_2 {
        public final SubcomponentHolder subcomponentHolder;

        public AssistedViewModelCreator(SubcomponentHolder subcomponentHolder) {
            this.subcomponentHolder = subcomponentHolder;
        }

        @Override
        public final <T extends b0_2> T create(Class<T> modelClass, e7.a_2 extras) {
            // A new listener set is made for each created model; its notifyListeners is what the
            // model's closeable calls.
            ActivityRetainedListeners listeners = new ActivityRetainedListeners();
            x_2 handle = v_2.a(extras);
            SubcomponentHolder holder = subcomponentHolder;
            ViewModelFactory viewModelFactory =
                    new ViewModelFactory(
                            holder.appComponent, holder.activityComponent, handle);

            // The entry point is looked up on the new ViewModelFactory, so both maps come from the
            // graph bound to this handle; a null from either lookup is handled by the checks
            // below.
            p80.a_2 factoryProvider =
                    (p80.a_2) ((ViewModelMapEntryPoint) vq_2.e(viewModelFactory,
                            ViewModelMapEntryPoint.class)).getViewModelMap().get(modelClass);
            l_2 creationCallback = extras.a(creationKey);
            Object assistedFactory =
                    ((ViewModelMapEntryPoint) vq_2.e(viewModelFactory,
                            ViewModelMapEntryPoint.class)).getAssistedMap().get(modelClass);
            b0_2 viewModel;
            if (assistedFactory == null) {
                // If assisted inject is not used, see if the factory was provided by other bindings.
                if (creationCallback != null) {
                    // The arguments are the class name, the suffix, then the prefix; after the
                    // call the method returns null and no model is created.
                    i90.a_2.b(modelClass.getName(),
                            " does not have an assisted factory specified in @HiltViewModel.",
                            "Found creation callback but class ");
                    return null;
                }
                // If the creation callback was unused and the model is annotated with @HiltViewModel, try
                // to create using the factory.
                if (factoryProvider == null) {
                    i90.a_2.b(modelClass.getName(),
                            " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                            "Expected the @HiltViewModel-annotated class ");
                    return null;
                }
                // This is the case with no assisted factory, no callback and a provider found; for
                // example, a class present only in the provider map is created with get().
                viewModel = (b0_2) factoryProvider.get();
            } else {
                // If the assisted inject factory is found, try to use it.
                if (factoryProvider != null) {
                    com.google.android.gms.common.internal.a_2.b(modelClass.getName(),
                            " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                            "Found the @HiltViewModel-annotated class ");
                    return null;
                }
                if (creationCallback == null) {
                    i90.a_2.b(modelClass.getName(),
                            " using @AssistedInject but no creation callback was provided in CreationExtras.",
                            "Found @HiltViewModel-annotated class ");
                    return null;
                }
                // This is the case with an assisted factory found, no provider and a callback
                // present; the callback receives the assisted factory and returns the model.
                viewModel = (b0_2) creationCallback.invoke(assistedFactory);
            }
            // Registered last, so only models that were actually created carry it; closing the
            // model then calls notifyListeners, which must run on the main thread.
            viewModel.addCloseable((Closeable) listeners::notifyListeners);
            return (T) viewModel;
        }
    }
}
