/*
 * Single-argument callback with two behaviors chosen by kind. Kind 0 treats target as a Context
 * and shows an ErrorEvent's message as a Toast. Any other kind treats target as a
 * RecipientViewModel and forwards a phone string to updatePhoneNumber.
 */
package app.multiphoto.thumbnail;

import android.content.Context;
import android.widget.Toast;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;

import q80.w_2;

public final class ResultHandler implements f90.l_2 {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.target;
                    LetterMultiPhotoViewModel.UiEvent event = (LetterMultiPhotoViewModel.UiEvent) o1;
                    // getClass makes a null event throw before the type check.
                    event.getClass();
                    w_2 result;
                    if (event instanceof LetterMultiPhotoViewModel.UiEvent.ErrorEvent) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, ((LetterMultiPhotoViewModel.UiEvent.ErrorEvent) event).message, 0).show();
                        result = w_2.a;
                    } else {
                        // Events other than ErrorEvent call gc.m.b, and the method returns null
                        // instead of w_2.a.
                        gc.m.b();
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    RecipientViewModel viewModel = (RecipientViewModel) this.target;
                    String phone = (String) o1;
                    // A null phone string throws here, before updatePhoneNumber is reached.
                    phone.getClass();
                    viewModel.updatePhoneNumber(phone);
                    return w_2.a;
                }
        }
    }
}
