/*
 * Returns a value chosen by the integer given at construction. Selector 0 returns the features
 * serializer from IterableDetails. Any other selector reports "Unexpected call to default
 * provider" and then throws KotlinNothingValueException, so it never returns normally.
 */
package app.iterable2;

import com.cymedor.android.core_library.iterable.models.IterableDetails;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class IterableDetailsProvider implements Function0 {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ IterableDetailsProvider(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final /* bridge */ /* synthetic */ Object invoke() {
        switch (this.switching_field) {
            case 0:
                return IterableDetails.featuresSerializer();
            default:
                q1.w_2.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
        }
    }
}
