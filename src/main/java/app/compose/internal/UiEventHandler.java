/*
 * Acts as a one-argument callback whose behavior depends on selector and on the captured object.
 * Selector 0 answers whether a value can be saved, and 1 applies a chosen payment method.
 * Selectors 2 and 3 place layout children inside a placement scope. Any other value reacts to ship
 * date events by setting the loading flag, notifying the fragment, or showing an error message.
 */
package app.compose.internal;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel;
import com.cymedor.android.features.letter.activities.LetterReviewActivity2;

import app.layout.bounds.x1_2;

import java.util.ArrayList;
import java.util.List;

import app.ui7.x3_2;

public final class UiEventHandler implements f90.l_2 {
    public final int selector;
    public final Object captured;

    public UiEventHandler(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = selector;
        Object target = this.captured;
        switch (kind) {
            case 0:
                {
                    Savable parentRegistry = ((ItemHolder) target).parentRegistry;
                    // With no parent registry every value is accepted; otherwise the parent's
                    // answer is returned as is.
                    return parentRegistry != null ? parentRegistry.canBeSaved(arg) : true;
                }
            case 1:
                {
                    LetterReviewActivity2 activity = (LetterReviewActivity2) target;
                    PaymentMethod method = (PaymentMethod) arg;
                    // The method is stored on the view model and passed to the handler before
                    // loadPaymentMethods runs, and showPaymentMethods is set to false last.
                    activity.getPaymentViewModel().setPaymentMethod(method);
                    activity.getPaymentMethodHandler().onPaymentMethodSelected(method);
                    activity.getPaymentViewModel().loadPaymentMethods();
                    activity.showPaymentMethods.setValue(Boolean.FALSE);
                    return q80.w_2.a;
                }
            case 2:
                {
                    x1_2 placeable = (x1_2) target;
                    // The captured placeable is passed to x1_2.a_2.y at offset 0, 0 within the
                    // given scope.
                    x1_2.a_2.y((x1_2.a_2) arg, placeable, 0, 0);
                    return q80.w_2.a;
                }
            case 3:
                {
                    ArrayList items = (ArrayList) target;
                    x1_2.a_2 placementScope = (x1_2.a_2) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        p0.j_2 item = (p0.j_2) items.get(i);
                        List<x1_2> placeables = item.b;
                        boolean placeRelative = item.h;
                        // If item.l is still Integer.MIN_VALUE, i0.d_2.a is called with a message,
                        // and placement goes on if that call returns.
                        if (item.l == Integer.MIN_VALUE) {
                            i0.d_2.a("position() should be called first");
                        }
                        int placeableCount = placeables.size();
                        for (int index = 0; index < placeableCount; index++) {
                            x1_2 placeable = placeables.get(index);
                            int[] offsets = item.j;
                            // Offsets are stored as x, y pairs, so placeable k reads entries 2k
                            // and 2k + 1.
                            int offsetIndex = index * 2;
                            // x goes in the high 32 bits and y in the low 32 bits. Masking y with
                            // 0xffffffffL keeps a negative y out of the x bits, so x = 3, y = -1
                            // packs to 0x00000003FFFFFFFF before c4.m.d combines it with item.c.
                            int x = offsets[offsetIndex];
                            // Packs x and y into one long before adding the item's offset
                            long offset = c4.m.d(offsets[offsetIndex + 1] & 0xffffffffL | (long) x << 32, item.c);
                            // item.h chooses K for every placeable of the item, otherwise C.
                            if (placeRelative) {
                                x1_2.a_2.K(placementScope, placeable, offset);
                            } else {
                                x1_2.a_2.C(placementScope, placeable, offset);
                            }
                        }
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    RecruitShipDateFragment fragment = (RecruitShipDateFragment) target;
                    x3_2 loading = fragment.isLoading;
                    RecruitShipDateViewModel.Event event = (RecruitShipDateViewModel.Event) arg;
                    // Loading copies the event's flag into isLoading, while Success calls
                    // onShipDateUpdated without changing the flag.
                    if (event instanceof RecruitShipDateViewModel.Event.Loading) {
                        loading.setValue(((RecruitShipDateViewModel.Event.Loading) event).isLoading);
                    } else if (event instanceof RecruitShipDateViewModel.Event.Success) {
                        fragment.onShipDateUpdated();
                    } else {
                        // An event of any other type goes to gc.m.b() and returns null instead of
                        // q80.w_2.a.
                        if (!(event instanceof RecruitShipDateViewModel.Event.Error)) {
                            gc.m.b();
                            return null;
                        }
                        // On Error, loading is turned off first. The message only appears when the
                        // fragment still has a view and make returns a bar.
                        loading.setValue(Boolean.FALSE);
                        View view = fragment.getView();
                        if (view != null) {
                            String string = fragment.getString(com.cymedor.android.R.string.error_updating_ship_date);
                            BaseTransientBottomBar bar = CymedorSnackbar.Companion.make(view, string);
                            if (bar != null) {
                                bar.g();
                            }
                        }
                    }
                    return q80.w_2.a;
                }
        }
    }
}
