/*
 * Supplier chosen by kind: 0 returns CurrentUser.getBranchSerializer() and any other kind
 * LetterDetailsJson.checkpointsSerializer(), each fetched anew per invoke.
 */
package app.session;

import com.cymedor.android.common.letter.model.LetterDetailsJson;
import com.cymedor.android.core_library.model.CurrentUser;

public final class UserOrLetterDetailsSupplier implements f90.a_2 {
    public final int kind;

    public UserOrLetterDetailsSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CurrentUser.getBranchSerializer();
            default:
                return LetterDetailsJson.checkpointsSerializer();
        }
    }
}
