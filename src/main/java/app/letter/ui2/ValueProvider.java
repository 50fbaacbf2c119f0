/*
 * A zero-argument provider chosen by `kind`. It returns a player's page, a value from
 * `AppIdentityInjector`, a held number as a `Float`, a slider's progress between two anchors, or
 * the context's cache directory.
 */
package app.letter.ui2;

import android.content.Context;
import android.graphics.Bitmap;

import io.intercom.android.sdk.AppIdentityInjector;

import java.io.File;

import app.functions.Function0;
import app.images.PostprocessConfigs;
import app.logging.Logs;
import app.player.PlayerState;
import app.ui.slider.SliderState;
import app.values.ValueHolder;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ValueProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((PlayerState) this.target).getPage();
            case 1:
                return AppIdentityInjector.o((AppIdentityInjector) this.target);
            case 2:
                // The held value is read when the provider is invoked and converted through
                // `Number`, so any numeric type works; a non-number fails with a
                // `ClassCastException`.
                return Float.valueOf(((Number) ((ValueHolder) this.target).getValue()).floatValue());
            case 3:
                SliderState sliderState = (SliderState) this.target;
                // Progress is measured from the current anchor's position towards the target
                // anchor's position; `end` holds the signed distance between them.
                float start = sliderState.getAnchors().positionOf(sliderState.currentValue.getValue());
                // For example, a current anchor at 0, a target at 100 and an offset of 25 give
                // `end` = 100 and progress 25 / 100 = 0.25.
                float end = sliderState.getAnchors().positionOf(sliderState.targetValue.getValue()) - start;
                float abs = Math.abs(end);
                float f = 1.0f;
                // When the anchors coincide or the distance is NaN, the division is skipped and
                // progress is reported as 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float g = (sliderState.getOffset() - start) / end;
                    // Results below 1e-6, including negative ones, snap to 0, and results above
                    // 0.999999 snap to 1. An offset of 120 in the example above therefore yields
                    // 1.
                    if (g < 1.0E-6f) {
                        g = 0.0f;
                    } else if (g > 0.999999f) {
                        g = 1.0f;
                    }
                    f = g;
                }
                return Float.valueOf(f);
            default:
                Context context = (Context) this.target;
                Bitmap.Config[] configArr = PostprocessConfigs.CONFIGS;
                File cacheDir = context.getCacheDir();
                // The directory is created if absent; the result of `mkdirs` is not checked, so
                // the returned `File` may still not exist. A null cache dir is logged and null is
                // returned.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                } else {
                    Logs.logError("cacheDir == null");
                    cacheDir = null;
                }
                return cacheDir;
        }
    }
}
