/*
 * Chooses a default value by a variant fixed at construction: 0 yields null, 1 delegates to
 * APIError.a, 2 yields Unit, and every other value, negatives included, yields the playlist
 * serializer.
 */
package activitycompose;

import com.cymedor.android.data.model.news.JWPlayerMediaResponse;
import functions.Function0;
import io.evdadex.android.models.network.APIError;
import lang.Unit;
import runtime.CompositionLocal;

public final class ProviderSupplier implements Function0 {
    public final int variant;

    public ProviderSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CompositionLocal local = RegistryOwnerLocal.LOCAL;
                return null;
            case 1:
                return APIError.a();
            case 2:
                return Unit.INSTANCE;
            default:
                return JWPlayerMediaResponse.createPlaylistSerializer();
        }
    }
}
