/*
 * This Function1 picks its mapping from type. A type of 0 calls b on a g_2 with a new
 * DrawContentBlock(1). A type of 1 ignores its input and returns Unit. Any other type returns the
 * Subscription's id.
 */
package app.letter.ui2;

import app.letter.draw.DrawContentBlock;
import com.cymedor.android.common.user.network.model.Subscription;
import j2.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int type;
    public ResultMapper(int type) {
        this.type = type;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                {
                    return ((g_2) obj).b(
                        new DrawContentBlock(1)
                    );
                }
            // Although default is written before case 1, it only catches values other than 0 and
            // 1, because the order of labels in a switch does not affect matching.
            default:
                {
                    Subscription subscription = (Subscription) obj;
                    return subscription.getId();
                }
            case 1:
                {
                    return Unit.INSTANCE;
                }
        }
    }
}
