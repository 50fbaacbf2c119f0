/*
 * Supplier with two outputs chosen by kind: 0 yields cf.h_2.i(null), and any other value, such as
 * 1 or -1, yields a new call to ReplyLetterDetailsJson.createCheckpointsSerializer().
 */
package app.onboarding2;

import com.cymedor.android.common.letter.model.ReplyLetterDetailsJson;

public final class ReplyDetailsSupplier implements f90.a_2 {
    public final int kind;

    public ReplyDetailsSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return cf.h_2.i(null);
            default:
                return ReplyLetterDetailsJson.createCheckpointsSerializer();
        }
    }
}
