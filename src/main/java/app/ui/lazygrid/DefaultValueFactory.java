/*
 * No-argument factory chosen by variant. 0 builds an m0_2 from two one-element zero arrays, 1
 * returns q80.w_2.a, and any other value returns InboxMessage.createDefault().
 */
package app.ui.lazygrid;

import com.cymedor.android.data.model.inbox.InboxMessage;

public final class DefaultValueFactory implements f90.a_2 {
    public final int variant;

    public DefaultValueFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new m0_2(new int[]{0}, new int[]{0});
            case 1:
                return q80.w_2.a;
            default:
                return InboxMessage.createDefault();
        }
    }
}
