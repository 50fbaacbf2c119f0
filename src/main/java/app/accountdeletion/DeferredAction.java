/*
 * One Function0 type serves three separate actions, chosen by id. Id 0 runs the
 * FinishActivityAction and returns Unit. Id 1 returns the target's value as a float. Any other id
 * calls fetchSupportSquads on the ElraDorListViewModel and returns Unit.
 */
package app.accountdeletion;

import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.j4_2;

public final class DeferredAction implements Function0 {
    public final int id;
    /**
     * The target must have the type that the id expects; a mismatch fails with ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object target;

    public DeferredAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    ((AccountDeleteActivity.FinishActivityAction) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                return ((Number) ((j4_2) this.target).getValue()).floatValue();
            default:
                ((ElraDorListViewModel) this.target).fetchSupportSquads();
                return Unit.INSTANCE;
        }
    }
}
