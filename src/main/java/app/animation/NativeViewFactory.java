/*
 * Converts or creates a value by kind. Kind 0 unpacks a PackedOffset into a Vector2, kind 1 passes
 * an Integer to MessageListKt.h, kind 2 returns Unit, and any other kind builds a NativeAdView for
 * the given Context.
 */
package app.animation;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAdView;
import functions.Function1;
import geometry.PackedOffset;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import kotlin.Unit;

public final /* synthetic */ class NativeViewFactory implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ NativeViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PackedOffset it = (PackedOffset) obj;
                long packed = it.packed;
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits;
                // packed 0x3F80000040000000 gives x 1.0 and y 2.0.
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (4294967295L & packed)));
            case 1:
                return MessageListKt.h((Integer) obj);
            case 2:
                return Unit.INSTANCE;
            default:
                Context context = (Context) obj;
                return new NativeAdView(context);
        }
    }
}
