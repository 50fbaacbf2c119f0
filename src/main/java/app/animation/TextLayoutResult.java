/*
 * Maps by kind. Kind 0 packs a Vector2 into a PackedOffset, and kind 1 records an app instance id
 * as an analytics user property. Kind 2 passes an Integer to MessageListKt.c, and any other kind
 * passes a preview file to PreviewRootScreenKt.b.
 */
package app.animation;

import analytics.AnalyticsClient;
import com.cymedor.android.CymedorApplication;
import functions.Function1;
import geometry.PackedOffset;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import kotlin.Unit;

public final /* synthetic */ class TextLayoutResult implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ TextLayoutResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Vector2 it = (Vector2) obj;
                float x = it.x;
                float y = it.y;
                // Same layout as the other packers: x in the high 32 bits and y masked into the
                // low 32.
                return new PackedOffset((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
            case 1:
                String instanceId = (String) obj;
                int initialValue = CymedorApplication.initialValue;
                // The id is set under a fixed property name on the analytics client returned by
                // getInstance; the initialValue read just above is not used.
                AnalyticsClient.getInstance().setUserProperty("$firebase_app_instance_id", instanceId);
                return Unit.INSTANCE;
            case 2:
                return MessageListKt.c((Integer) obj);
            default:
                IntercomPreviewFile previewFile = (IntercomPreviewFile) obj;
                return PreviewRootScreenKt.b(previewFile);
        }
    }
}
