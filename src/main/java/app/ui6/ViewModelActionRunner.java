package app.ui6;

import app.navigation2.Presenter;
import app.ui7.MutableState;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;
import core.Unit;
import functions.Function0;

/**
 * Runs one of three argument-free actions on a single target chosen by kind. Kind 0 resets a
 * MutableState holding an ActionState. Kind 1 clears the newsletter management view model's action
 * result. Any other kind closes a Presenter. The constructor takes the target before the kind.
 */
public final class ViewModelActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MutableState actionState = (MutableState) obj;
                ((ActionState) actionState.getValue()).getClass();
                float f = Sizes.DEFAULT;
                // A fresh ActionState(0) replaces the old value rather than mutating it.
                actionState.setValue(new ActionState(0));
                return Unit.INSTANCE;
            case 1:
                ((NewsletterManagementViewModel) obj).clearActionResult();
                return Unit.INSTANCE;
            default:
                ((Presenter) obj).close();
                return Unit.INSTANCE;
        }
    }
}
