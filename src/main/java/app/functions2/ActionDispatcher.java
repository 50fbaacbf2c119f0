/*
 * Routes one callback to four unrelated actions, picked by the lambdaId fixed at construction, and
 * casts the captured object and the argument to the types that branch expects. Branch 0 forwards
 * an incoming event's text, with three fields of the captured node, to the static u_2.d2. Branch 1
 * drives the letter review screen's submit button, flag and snackbars from a Resource's loading,
 * error or success state. Branch 2 builds a rectangle around the current selection and hands it,
 * with the field's coordinates and the argument, to z0.m.b. The default branch reports whether a
 * message's key is still absent from a map.
 */
package app.functions2;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.data.model.OrderUploadState;
import com.cymedor.android.features.letter.activities.LetterReviewActivity2;

import app.functions2.u_2;

import app.ui5.j4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.lambdas.o3_2;
import app.ui.lambdas.z1_2;

/**
 * Multi-case action dispatcher for UI event handling.
 * Case 0: Passes incoming text to the text field node.
 * Case 1: Handles letter submission resource loading states.
 * Case 2: Calculates selection bounds for text field editing.
 * Other cases: Checks that a key is not yet contained in a map.
 */
public final class ActionDispatcher implements Function1 {

    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 goes to the default branch.
     */
    public final int lambdaId;
    /**
     * Each branch casts this to a different type, so a captured object that does not match
     * lambdaId causes a ClassCastException on invoke.
     */
    public final Object captured;

    public ActionDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.lambdaId) {
            case 0: {
                // Hand the incoming text to the node together with its state and flags
                u_2 controller = (u_2) this.captured;
                q3.c_2 event = (q3.c_2) o;
                u_2.d2(
                        controller.J,
                        event.b,
                        controller.K,
                        controller.L
                );
                // TRUE is returned whatever d2 does.
                return Boolean.TRUE;
            }
            case 1: {
                // Handle letter submission lifecycle states
                LetterReviewActivity2 activity = (LetterReviewActivity2) this.captured;
                Resource resource = (Resource) o;
                Resource result = resource;
                // The three states are checked in order, and only the first match runs; a resource
                // in none of them just returns Unit.
                if (result.isLoading()) {
                    activity.getBinding().submitButton.setEnabled(false);
                    // The flag is assigned before updateSubmitEnabled is called, so that call runs
                    // with the new value.
                    activity.isDisclaimerReady = true;
                    activity.updateSubmitEnabled();
                } else if (result.isError()) {
                    activity.isDisclaimerReady = false;
                    activity.updateSubmitEnabled();
                    // This runs after updateSubmitEnabled, so the button's final enabled state
                    // here comes from getCanSendLetter.
                    activity.getBinding().submitButton.setEnabled(activity.getLetter().getCanSendLetter());

                    int i = 0;
                    BaseTransientBottomBar snackbar =
                            CymedorSnackbar.SnackbarFactory.create(
                                    activity.getBinding().submitButton,
                                    result.message,
                                    i,
                                    null,
                                    null,
                                    CymedorSnackbar.Style.WARNING
                            );
                    // The snackbar is shown with g() only when the factory returned one.
                    if (snackbar != null) {
                        snackbar.g();
                    }
                } else if (result.isSuccess()) {
                    activity.isDisclaimerReady = false;
                    activity.updateSubmitEnabled();
                    OrderUploadState letterData = (OrderUploadState) result.data;
                    // When the resource has no data, no navigation or snackbar happens and Unit is
                    // returned.
                    if (letterData != null) {
                        OrderUploadState.Status uploadStatus = letterData.getStatus();
                        switch (uploadStatus) {
                            case SUCCESS:
                                activity.navigateToLetter(
                                        letterData.getResourceId(),
                                        false
                                );
                                break;

                            // SUCCESS always passes false as the second argument; PARTIAL_SUCCESS
                            // passes true only when a gift card is present.
                            case PARTIAL_SUCCESS:
                                activity.navigateToLetter(
                                        letterData.getResourceId(),
                                        letterData.getGiftCard() != null
                                );
                                break;

                            case FAILURE:
                                activity.getBinding().submitButton.setEnabled(activity.getLetter().getCanSendLetter());

                                // An empty message is replaced by the generic_error string, so the
                                // warning never shows blank text.
                                BaseTransientBottomBar failureSnackbar =
                                        CymedorSnackbar.SnackbarFactory.create(
                                                activity.getBinding().submitButton,
                                                (result.message.length() == 0) ?
                                                        activity.getString(R.string.generic_error) :
                                                        result.message,
                                                0,
                                                null,
                                                null,
                                                CymedorSnackbar.Style.WARNING
                                        );
                                if (failureSnackbar != null) {
                                    failureSnackbar.g();
                                }
                                break;

                            default:
                                // Any other status calls gc.m.b() and returns null instead of
                                // Unit.
                                gc.m.b();
                                return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Calculate screen bounds for text selection handles
                j4_2 manager = (j4_2) this.captured;
                d3.y_2 paragraph = (d3.y_2) o;
                z1_2 fieldState = manager.d;
                // The selection rectangle is computed only when a state exists and its p flag is
                // false.
                boolean hasText = fieldState != null && !fieldState.p;

                // With no state, or with p set, the preset rectangle l2.d_2.e is used instead.
                l2.d_2 rect = l2.d_2.e;
                if (hasText) {
                    // Selection start and end, mapped through manager.b
                    int start = manager.b.b((int) (manager.n().b
                            >> 32));
                    // The selection is packed into one long: the start is in the high 32 bits and
                    // the end in the low 32 bits. Both are mapped through manager.b.b.
                    int end = manager.b.b((int) (manager.n().b
                            & 0xFFFFFFFFL));
                    z1_2 fieldState2 = manager.d;
                    d3.y_2 coords2;
                    // Each position is the l(...) result passed through the coordinates' d0, and
                    // falls back to 0L when the state or its coordinates are null.
                    long position1 = fieldState2 != null && (coords2 = fieldState2.c()) != null
                            ? coords2.d0(manager.l(true)) : 0L;
                    z1_2 fieldState3 = manager.d;
                    d3.y_2 coords3;
                    long endPosition = fieldState3 != null && (coords3 = fieldState3.c()) != null
                            ? coords3.d0(manager.l(false)) : 0L;
                    z1_2 fieldState4 = manager.d;
                    d3.y_2 coords4;
                    float startTop;
                    if (fieldState4 != null && (coords4 = fieldState4.c()) != null) {
                        o3_2 layout = fieldState.d();
                        float lineTop = layout != null ? layout.a.c(start).b : 0.0F;
                        // The point (0, lineTop) is packed with x in the high 32 bits and y in the
                        // low 32 bits. It goes through d0, and only the low half, the y value, is
                        // kept.
                        startTop = Float.intBitsToFloat((int) (coords4.d0(
                                (long) Float.floatToRawIntBits(0f) << 32
                                        |
                                        Float.floatToRawIntBits(lineTop) & 0xffffffffL
                        ) & 0xFFFFFFFFL));
                    } else {
                        startTop = 0.0F;
                    }
                    z1_2 fieldState5 = manager.d;
                    d3.y_2 coords5;
                    float position2;
                    if (fieldState5 != null && (coords5 = fieldState5.c()) != null) {
                        o3_2 layout = fieldState.d();
                        float lineTop = layout != null ? layout.a.c(end).b : 0.0F;
                        position2 = Float.intBitsToFloat((int) (coords5.d0(
                                (long) Float.floatToRawIntBits(0f) << 32
                                        |
                                        Float.floatToRawIntBits(lineTop) & 0xffffffffL
                        ) & 0xFFFFFFFFL));
                    } else {
                        position2 = 0.0F;
                    }
                    // The x values come from the high 32 bits of both positions, so the left edge
                    // is the smaller x and the right edge the larger.
                    float min1 = Math.min(Float.intBitsToFloat((int) (position1 >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                    float max2 = Math.max(Float.intBitsToFloat((int) (position1 >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                    // The top is the higher of the two line tops.
                    float min3 = Math.min(startTop, position2);
                    float max1 = Math.max(Float.intBitsToFloat((int) (position1 & 0xffffffffL)), Float.intBitsToFloat(
                            (int) (endPosition & 0xffffffffL)));
                    // The bottom adds 25 density-scaled units below the lower position. For
                    // example, density 2 and max1 100 give a bottom of 150.
                    float bottom = fieldState.a.g.getDensity() * 25 + max1;
                    rect = new l2.d_2(min1, min3, max2, bottom);
                }

                z1_2 currentState = manager.d;
                if (currentState != null) {
                    d3.y_2 coords = currentState.c();
                    if (coords != null) {
                        // Returns null when the state or its coordinates are absent, even if a
                        // rectangle was computed.
                        return z0.m.b(rect, coords, paragraph);
                    }
                }
                return null;
            }

            default: {
                j9.k_2 conversationState = (j9.k_2) this.captured;
                e9.t0_2 message = (e9.t0_2) o;
                // Returns true when the map l has no entry for the message's key.
                return !conversationState.l.containsKey(message.b.e);
            }
        }
    }
}
