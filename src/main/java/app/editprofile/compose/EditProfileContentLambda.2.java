/*
 * Composable content callback that hands the captured view model and the submit, cancel and
 * dismiss callbacks to EditProfileScreenKt.EditProfileFields on each invocation.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileScreenKt;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileContentLambda implements Function2 {
    public final EditProfileViewModel viewModel;
    public final Function1 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    /**
     * The trailing int parameter is not stored.
     */
    public EditProfileContentLambda(EditProfileViewModel editProfileViewModel, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.viewModel = editProfileViewModel;
        this.onSubmit = function1;
        this.onCancel = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is only unboxed, which throws ClassCastException if it is not a Number.
        // The flags actually forwarded come from hm.a_2.f(385).
        int changed = hm.a_2.f(385);
        EditProfileScreenKt.EditProfileFields(this.viewModel, this.onSubmit, this.onCancel, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
