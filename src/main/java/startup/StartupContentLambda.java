package startup;

import android.content.Context;

import app.analytics2.FirebaseEventSender;
import app.navigation2.Presenter;

import com.cymedor.android.features.startup.HandleNavigationEffectKt;
import com.cymedor.android.features.startup.StartupViewModel;

import composeflags.ChangedFlags;

import f90.p_2;

import q80.w_2;

/**
 * Compose lambda taking (composer, flags) that forwards its captured values to
 * HandleNavigationEffect and always returns w_2.a.
 */
public final class StartupContentLambda implements p_2 {
    public final Context context;
    public final Presenter navigator;
    public final StartupViewModel viewModel;
    public final FirebaseEventSender sessionHolder;
    public final f90.a_2 destinations;

    public StartupContentLambda(Context context, Presenter navigator, StartupViewModel viewModel, FirebaseEventSender sessionHolder, f90.a_2 destinations, int i) {
        this.context = context;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.sessionHolder = sessionHolder;
        this.destinations = destinations;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer; getClass() throws NullPointerException
        // on null.
        q1.p_2 composer = (q1.p_2) object; ((Integer) object2).getClass();
        // The ChangedFlags.update(4097) result goes to HandleNavigationEffect as its last
        // argument.
        int matrix = ChangedFlags.update(4097);

        HandleNavigationEffectKt.HandleNavigationEffect(
                context,
                navigator,
                viewModel,
                sessionHolder,
                destinations,
                composer,
                matrix);
        return w_2.a;
    }
}
