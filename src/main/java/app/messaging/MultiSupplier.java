/*
 * Bundles several unrelated zero-argument actions in one class. The kind chosen at construction
 * picks the action and decides how the target object is cast. Any kind above 4 reads the value of
 * a LazyValue target.
 */
package app.messaging;

import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.ktor.http.Url;

import java.util.Objects;

import app.ui7.MutableState;
import runtime.State;

import app.ui.listeners.CameraImagePicker;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

import material.LazyValue;

import functions.Function0;

import lang.Unit;

public final class MultiSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiSupplier(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DetentSheetState sheetState = (DetentSheetState) this.target;
                State offsetState = sheetState.offsetState;
                // If either the anchored offset or the offset state is NaN, the result is 0 rather
                // than a NaN value.
                if (Float.isNaN(sheetState.anchoredState.offset.getFloatValue()) || Float.isNaN(((Number) offsetState.getValue()).floatValue())) {
                    return 0.0f;
                }
                float topOffset = sheetState.anchoredState.offset.getFloatValue();
                // Result is sheet height minus the gap between the two offsets. With sheet height
                // 600 and offsets 300 and 100, it is 600 - 200 = 400.
                float distance = topOffset - ((Number) offsetState.getValue()).floatValue();
                float itemPosition = sheetState.sheetHeight;
                return Float.valueOf(itemPosition - distance);
            }
            case 1:
                return HomeHeaderKt.b((Function0) this.target);
            case 2: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                // requireNonNull throws a NullPointerException before the picker is built if the
                // decor view has no root view.
                return new CameraImagePicker(activity,
                        Objects.requireNonNull(activity.getWindow().getDecorView().getRootView()));
            }
            case 3:
                return Url.c((Url) this.target);
            case 4:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return ((LazyValue) this.target).getValue();
        }
    }
}
