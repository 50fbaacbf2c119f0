/*
 * Returns a value chosen by kind, which is fixed at construction: 1 returns
 * MediaPickerButtonKt.b(), 2 returns DepIntelTrack.createChildSerializers(), and 0 or any other
 * value returns Unit.INSTANCE.
 */
package newsletter.ui;

import com.cymedor.android.data.database.document.DepIntelTrack;

import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

import f90.Function0;

import q80.Unit;

public final class SwitchInvoker implements Function0 {
    public final int kind;

    public SwitchInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return MediaPickerButtonKt.b();
            case 2:
                return DepIntelTrack.createChildSerializers();
            default:
                return Unit.INSTANCE;
        }
    }
}
