/*
 * Composable body that shows one image, loaded from imagePath joined with the API client's S3 base
 * URI, inside a padded box with constraints. It remembers three values in order: the image
 * request, a scale starting at 1.0 and an offset starting at zero. All three go to
 * MusterImageContent, which is the box's content lambda. Remembered slots are matched by position,
 * so the three rememberedValue reads must keep this order.
 */
package app.letter.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.util.ComposableLambdaKt;
import app.geometry.Offset;
import app.image.ImageRequest;
import app.image.size.RealSizeResolver;
import app.image.size.Size;
import app.lang.Unit;
import app.layout.BoxWithConstraintsLayout;
import app.layout.PaddingKt;
import app.modifiers.ImageModifiers;
import app.state.SnapshotStates;
import app.ui7.Composer;
import app.ui7.MutableFloatState;
import app.ui7.MutableState;
import app.ui7.SnapshotFloatState;

import com.cymedor.android.common.data.network.APIClient;

import app.ui.Modifier2;

import app.functions.Function3;

import app.layout.PaddingValues;

public final class LetterImageContent implements Function3 {
    public final String imagePath;

    public LetterImageContent(String str) {
        this.imagePath = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        paddingValues.getClass();
        // If the caller left bits 1–2 unset, 4 is added when paddingValues changed and 2 when it
        // did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when (intValue & 19) equals 18, that is paddingValues
        // unchanged with bit 16 set.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The Context is read from the composition local on every run but is used only when
            // the request is first built.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_4);
            // Built on the first composition at this position and reused afterwards, with no key
            // on imagePath.
            Object requestValue = composer.rememberedValue();
            if (requestValue == Composer.Companion.Empty) {
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data = com.google.android.gms.internal.measurement.b_2.a(APIClient.INSTANCE.getS3UriBase(), this.imagePath);
                // Resolving to Size.ORIGINAL requests the image at its source size rather than the
                // box's size.
                builder.sizeResolver = new RealSizeResolver(Size.ORIGINAL);
                requestValue = builder.build();
                composer.updateRememberedValue(requestValue);
            }
            ImageRequest request = (ImageRequest) requestValue;
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == Composer.Companion.Empty) {
                // Scale starts at 1.0, meaning no scaling, and the offset starts at Offset(0L),
                // zero on both axes; both are snapshot state, so writes to them recompose their
                // readers.
                scaleValue = new SnapshotFloatState(1.0f);
                composer.updateRememberedValue(scaleValue);
            }
            MutableFloatState scaleState = (MutableFloatState) scaleValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == Composer.Companion.Empty) {
                offsetValue = SnapshotStates.mutableStateOf(new Offset(0L));
                composer.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            BoxWithConstraintsLayout.boxWithConstraints(ImageModifiers.decorate(PaddingKt.padding(Modifier2.ModifierCompanion.INSTANCE, paddingValues).then(androidx.compose.foundation.layout.b_2.c)), null, false,
                    ComposableLambdaKt.rememberComposableLambda(1597390695, new MusterImageContent(request, scaleState, offsetState), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
