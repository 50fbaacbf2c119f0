/*
 * Carries a resource, a retry callback, back, submit and cancel callbacks and an enabled flag into
 * PaymentMethodsComposables.paymentMethodsContent each time it is invoked, along with the
 * composer.
 */
package app.callbacks2;

import com.cymedor.android.core_library.model.Resource;

public final class ResourceContent implements f90.p_2 {

    public final Resource resource;
    public final f90.l_2 onRetry;
    public final f90.a_2 onBack;
    public final f90.a_2 onSubmit;
    public final f90.a_2 onCancel;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public ResourceContent(Resource resource, f90.l_2 onRetry, f90.a_2 onBack,
            f90.a_2 onSubmit, f90.a_2 onCancel, boolean enabled, int flags, int changed) {
        this.resource = resource;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        // Flags gets its low bit set before hm.a_2.f, e.g. 4 becomes 5, while the stored changed
        // value is passed on untouched as the last argument.
        int changedFlags = hm.a_2.f(flags | 1);

        PaymentMethodsComposables.paymentMethodsContent(resource, onRetry, onBack, onSubmit, onCancel, enabled, composer, changedFlags, changed);
        return q80.w_2.a;
    }
}
