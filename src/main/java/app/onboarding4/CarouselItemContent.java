/*
 * Passes the CarouselImage at a given index in images to LandingImageKt.LandingImage, or calls H
 * on the p_2 instead when p_2.r says no. invoke takes the index, a p_2 and an int mask, and
 * returns Unit.
 */
package app.onboarding4;

import com.cymedor.android.features.startup.models.CarouselImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui7.p_2;

public final class CarouselItemContent implements Function3 {
    public final List images;

    public CarouselItemContent(List images) {
        this.images = images;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The first argument is the index used with images.get, even though the local is named
        // flags.
        int flags = (Integer) arg1;
        p_2 composer = (p_2) arg2;
        int rawFlags = (Integer) arg3;
        // Bit 4 or bit 2 is added only when both are clear: a mask of 0 becomes 4 when
        // composer.e(flags) is true and 2 when it is false.
        if ((rawFlags & 6) == 0) {
            rawFlags = rawFlags | (composer.e(flags) ? 4 : 2);
        }
        if (composer.r(rawFlags & 1, (rawFlags & 19) != 18)) {
            LandingImageKt.LandingImage((CarouselImage) this.images.get(flags), composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
