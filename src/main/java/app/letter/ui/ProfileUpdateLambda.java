/*
 * Function1 whose behavior depends on kind, with owner and extra as captured values. Kind 0
 * updates a letter's address through the history view model. Kind 1 takes one axis of an offset
 * built from details.a, converts it through the container's scale and hands the result to a
 * controller. Any other kind applies a gender on the edit-profile view model, then clears a
 * loading flag.
 */
package app.letter.ui;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.user.network.model.Gender;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;

public final class ProfileUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ProfileUpdateLambda(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0 -> {
                LetterHistoryBottomSheetViewModel model = (LetterHistoryBottomSheetViewModel) owner;
                Letter letter = (Letter) extra;
                Address address = (Address) o;
                // A null address throws on getClass before updateLetterAddress is reached.
                address.getClass();
                model.updateLetterAddress(letter, address);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                gk.m container = (gk.m) owner;
                gk.b_2 controller = (gk.b_2) extra;
                gk.n_2.b_2 details = (gk.n_2.b_2) o;
                container.getClass();
                gk.h0_2 scale = container.P;
                boolean reverse = container.k2();
                // The factor is -1 when container.k2() returns true and 1 otherwise.
                long offset = l2.c_2.g(details.a, reverse ? -1.0f : 1.0f);
                // The packed offset holds x in the high and y in the low 32 bits
                float raw;
                if (container.Q == f0.o1_2.Vertical) {
                    // For offset 0x3F80000040000000 the low word 0x40000000 reads as 2.0f; the
                    // horizontal branch would take 0x3F800000, which reads as 1.0f.
                    raw = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
                } else {
                    raw = Float.intBitsToFloat((int) (offset >> 32));
                }
                // The chosen component goes through scale.d before reaching gk.b_2.a_2.a together
                // with the controller.
                float converted = scale.d(raw);
                gk.b_2.a_2.a(controller, converted);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                EditProfileViewModel viewModel = (EditProfileViewModel) owner;
                q1.v1_2 loading = (q1.v1_2) extra;
                Gender gender = (Gender) o;
                gender.getClass();
                viewModel.updateGender(gender);
                // The flag is cleared only after updateGender returns, so an exception there
                // leaves it true.
                loading.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
