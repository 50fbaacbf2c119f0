/*
 * Builds the letter-tracking screen for TrackerActivity. It registers a SystemBarsEffect keyed on
 * whether the UI state has checkpoints and on the dark-theme flag. It remembers a checkpoint list
 * read from the view model and three f90.a_2 actions created per activity. It then calls
 * TrackingCard with the UI state and those actions. Each remembered object is rebuilt only when
 * its change check reports true or its slot reads the empty marker. The card gets a
 * TrackerListLambda as content only when the UI state's checkpoints are non-empty; otherwise
 * content stays null.
 */
package app.letter.tracking;

import app.checkout.DeferredAction2;
import actions.DeferredAction3;

import com.cymedor.android.common.letter.model.Checkpoint;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;

import java.util.Collection;
import java.util.List;

import navigation.NavigationAction;

public final class TrackerScreenLambda implements f90.p_2 {
    public final TrackerActivity activity;

    public TrackerScreenLambda(TrackerActivity trackerActivity) {
        this.activity = trackerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            TrackerActivity activity = this.activity;
            // This flag comes from the UI state, not the view model. It keys the effect and is
            // rechecked below.
            boolean hasCheckpoints = !((Collection) activity.getUiState().checkpoints).isEmpty();
            boolean isDarkTheme = d0.k0_2.b(composer);
            Boolean hasCheckpointsKey = hasCheckpoints;
            Boolean isDarkThemeKey = isDarkTheme;
            // The non-short-circuit | runs all three checks on every pass.
            boolean effectChanged = composer.B(activity) | composer.a(hasCheckpoints) | composer.a(isDarkTheme);
            Object effect = composer.z();
            y1.h_2 content = null;
            Object empty = q1.p_2.a_2.a;
            if (effectChanged || effect == empty) {
                effect = new TrackerActivity.SystemBarsEffect(activity, hasCheckpoints, isDarkTheme, null);
                composer.s(effect);
            }
            q1.w0_2.e(hasCheckpointsKey, isDarkThemeKey, (f90.p_2) effect, composer);
            // The list comes from the view model, but it is re-read only when N reports a change
            // to the UI state's checkpoints object. A null list becomes r80.v_2.a.
            boolean itemsChanged = composer.N(activity.getUiState().checkpoints);
            Object remembered = composer.z();
            if (itemsChanged || remembered == empty) {
                List<Checkpoint> viewModelCheckpoints = ((TrackerViewModel) activity.getViewModel()).getCheckpoints();
                remembered = viewModelCheckpoints == null ? r80.v_2.a : viewModelCheckpoints;
                composer.s(remembered);
            }
            List checkpoints = (List) remembered;
            LetterTrackingUiState state = activity.getUiState();
            boolean backChanged = composer.B(activity);
            Object backAction = composer.z();
            if (backChanged || backAction == empty) {
                // Each of the three actions is keyed only on B(activity), so each is built once
                // for a given activity and then reused.
                backAction = new DeferredAction2(activity, 4);
                composer.s(backAction);
            }
            f90.a_2 onBack = (f90.a_2) backAction;
            boolean callChanged = composer.B(activity);
            Object callAction = composer.z();
            if (callChanged || callAction == empty) {
                callAction = new NavigationAction(activity, 3);
                composer.s(callAction);
            }
            f90.a_2 onCall = (f90.a_2) callAction;
            boolean pickupChanged = composer.B(activity);
            Object pickupAction = composer.z();
            if (pickupChanged || pickupAction == empty) {
                pickupAction = new DeferredAction3(activity, 3);
                composer.s(pickupAction);
            }
            f90.a_2 onSchedulePickup = (f90.a_2) pickupAction;
            // Same emptiness test as hasCheckpoints. For an empty list the O/I group is opened
            // with nothing in it and content stays null.
            if (!((Collection) activity.getUiState().checkpoints).isEmpty()) {
                composer.O(348593325);
                content = y1.i_2.c(-1968183629, new TrackerListLambda(activity, checkpoints), composer);
                composer.I();
            } else {
                composer.O(348654023);
                composer.I();
            }
            TrackingCardKt.TrackingCard(state, onBack, onCall, onSchedulePickup, null, content, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
