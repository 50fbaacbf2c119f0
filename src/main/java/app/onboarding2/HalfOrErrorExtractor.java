/*
 * Two functions share one class, chosen by kind: 0 halves an Integer, and any other kind hands a
 * JsonElement to ErrorStringExtractorKt.a.
 */
package app.onboarding2;

import com.google.gson.JsonElement;

import io.intercom.android.sdk.api.ErrorStringExtractorKt;

public final class HalfOrErrorExtractor implements f90.l_2 {
    public final int kind;

    public HalfOrErrorExtractor(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Integer division truncates toward zero: 401 gives 200 and -5 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            default:
                return ErrorStringExtractorKt.a((JsonElement) obj);
        }
    }
}
