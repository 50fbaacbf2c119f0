/*
 * Two composable bodies share one class, selected by caseIndex, with target holding the single
 * input each one needs. Case 0 draws a top bar titled "Checkout" whose action is the stored
 * callback. Any other index reads a NetRequestStatus.Error from the stored state, turns its
 * throwable into a message and shows that message through uj_2.b. For an HttpException the message
 * is read from the JSON error body as GenericResponse. Otherwise it is the throwable's own
 * message. In both paths a null or failed result falls back to the unknown_error string.
 */
package app.checkout;

import com.cymedor.android.R;
import com.cymedor.android.common.data.network.GenericResponse;
import com.cymedor.android.common.data.network.NetRequestStatus;

import java.io.IOException;

import app.ui6.uj_2;

import okhttp3.ResponseBody;

import app.ui7.j4_2;

import retrofit2.HttpException;
import retrofit2.Response;

import app.ui8.ThemedComponents;

public final class CheckoutErrorContent implements f90.p_2 {
    public final int caseIndex;
    public final Object target;

    public CheckoutErrorContent(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                f90.a_2 onRetry = (f90.a_2) this.target;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // Worked bits: intValue 2 gives (2 & 3) == 2, so the second argument is false;
                // intValue 3 gives true. Only the else branch calls composer.H().
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The callback is passed to topBar in the fourth position; 432 and 17 are
                    // passed as they stand.
                    ThemedComponents.Instance.topBar(null, "Checkout", true, onRetry, null, composer, 432, 17);
                }
                else {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                j4_2 colorState = (j4_2) this.target;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    NetRequestStatus value = (NetRequestStatus) colorState.getValue();
                    // This branch requires the state to hold a NetRequestStatus.Error; any other
                    // status makes this cast throw ClassCastException.
                    Throwable error = ((NetRequestStatus.Error) value).getError();
                    String message;
                    if (error instanceof HttpException) {
                        composer.O(1049807229);
                        Response response = ((HttpException) error).response();
                        ResponseBody body;
                        String errorBody;
                        try {
                            // The chain stops at the first null: a missing response, a missing
                            // error body or a null read all leave message null, which then falls
                            // back to the resource string below.
                            if (response != null && (body = response.errorBody()) != null && (errorBody = readBody(body)) != null) {
                                xc0.c_2 json = xc0.c_2.d;
                                message = ((GenericResponse) json.b((sc0.b_2) GenericResponse.Companion.serializer(), errorBody)).getMessage();
                            } else {
                                message = null;
                            }
                        } catch (Exception e) {
                            message = null;
                        }
                        // Each side of this null check uses its own key: a0.g0_2.b is called with
                        // one key when the message is null, and composer.O/I are called with
                        // another when it is not. Both sides are then closed by the outer
                        // composer.I.
                        if (message == null) {
                            message = a0.g0_2.b(composer, -243222846, R.string.unknown_error, composer);
                        } else {
                            composer.O(-243228953);
                            composer.I();
                        }
                        composer.I();
                    } else {
                        composer.O(1050166705);
                        // Non-HTTP errors use getMessage directly; an exception built without a
                        // message yields null and so shows the unknown_error text.
                        message = error.getMessage();
                        if (message == null) {
                            message = a0.g0_2.b(composer, -243216862, R.string.unknown_error, composer);
                        } else {
                            composer.O(-243218319);
                            composer.I();
                        }
                        composer.I();
                    }
                    uj_2.b(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.H();
                }
                return q80.w_2.a;
            }
        }
    }

    // Reads the error body; an I/O failure is passed on unchanged.
    private static String readBody(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            // Calling rethrow with RuntimeException as the type argument lets the checked
            // IOException leave readBody without a throws clause. The original exception object is
            // thrown unchanged.
            throw CheckoutErrorContent.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Because T is erased, the cast has no effect at run time, so whatever throwable is passed in
     * is thrown as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
