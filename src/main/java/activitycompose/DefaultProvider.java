/*
 * Supplies one of several default values, chosen by an integer variant fixed at construction, so
 * one class can serve as several zero-argument factories.
 */
package activitycompose;

import com.cymedor.android.data.model.news.JWPlayerMediaResponse;
import functions.Function0;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.evdadex.android.models.network.AppConfig;
import lang.Unit;
import runtime.CompositionLocal;

public final class DefaultProvider implements Function0 {
    public final int variant;

    public DefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 yields null and variant 3 yields Unit, while 1 and 2 delegate to static
        // accessors. Any value outside 0 to 3, negatives included, falls to the playlist item
        // sources serializer.
        switch (this.variant) {
            case 0:
                CompositionLocal local = DispatcherOwnerLocal.LOCAL;
                return null;
            case 1:
                return UploadSizeLimitDialogKt.d();
            case 2:
                return AppConfig.a();
            case 3:
                return Unit.INSTANCE;
            default:
                return JWPlayerMediaResponse.PlaylistItem.createSourcesSerializer();
        }
    }
}
