/*
 * Holds two composable bodies selected by kind. Kind 0, used by ActivityContentBuilder, reads the
 * activity's view model, builds four activity-bound callbacks and passes them to
 * MultiPhotoScreens.LetterMultiPhotoScreen. Any other kind treats target as an os.p_2 and renders
 * a ThemedComponents ToggleCard titled with the community string, whose click goes to a
 * ScreenActionDispatcher and whose inner content is RetryContent. Each callback is cached through
 * composer.z and composer.s and reused until the bound object changes.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel;
import com.cymedor.android.features.multiphoto.MultiPhotoScreens;

import community.RetryContent;

import app.ui8.ThemedComponents;

import app.valvorix.nav.ScreenActionDispatcher;

import app.ui7.a3_2;
import q1.p_2$a_2$a;

import q80.w_2;

import torlenia.ActivityAction;

public final class MultiPhotoContentLambda implements f90.p_2 {
    /**
     * 0 for the activity screen; every other value takes the default branch, so target must then
     * be an os.p_2.
     */
    public final int kind;
    public final Object target;

    public MultiPhotoContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Marker that composer.z returns when nothing is cached; each callback is rebuilt when it
        // is seen.
        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
        boolean falseValue = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    LetterMultiPhotoActivity activity = (LetterMultiPhotoActivity) target;
                    q1.p_2 composer = (q1.p_2) o;
                    int intValue = (Integer) o1;
                    int stableVersion = LetterMultiPhotoActivity.stableVersion;
                    // Example: flags 2 give r(0, false), taking the else branch that only calls
                    // composer.H.
                    if (composer.r(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        LetterMultiPhotoViewModel model = activity.getViewModel();
                        // Each of the four callbacks repeats this check: it is rebuilt when
                        // composer.B reports a changed activity or the cache holds the marker, and
                        // the new object is stored with composer.s.
                        boolean contentChanged = composer.B(activity);
                        Object contentValue = composer.z();
                        if (contentChanged || contentValue == emptyMarker) {
                            // a3_2 with kind 1 becomes the screen's content lambda.
                            contentValue = new a3_2(activity, 1);
                            composer.s(contentValue);
                        }
                        f90.p_2 content = (f90.p_2) contentValue;
                        boolean firstChanged = composer.B(activity);
                        Object firstValue = composer.z();
                        if (firstChanged || firstValue == emptyMarker) {
                            firstValue = new ActivityAction(activity, 2);
                            composer.s(firstValue);
                        }
                        f90.a_2 onFirst = (f90.a_2) firstValue;
                        boolean secondChanged = composer.B(activity);
                        Object secondValue = composer.z();
                        if (secondChanged || secondValue == emptyMarker) {
                            secondValue = new ScreenActionDispatcher(activity, 2);
                            composer.s(secondValue);
                        }
                        f90.a_2 onSecond = (f90.a_2) secondValue;
                        boolean thirdChanged = composer.B(activity);
                        Object thirdValue = composer.z();
                        if (thirdChanged || thirdValue == emptyMarker) {
                            // OnMultiPhotoDismissed is passed as the screen's last callback.
                            thirdValue = new OnMultiPhotoDismissed(activity);
                            composer.s(thirdValue);
                        }
                        MultiPhotoScreens.LetterMultiPhotoScreen(model, content, onFirst, onSecond, (f90.a_2) thirdValue, composer, 0);
                    } else {
                        composer.H();
                    }
                    return w_2.a;
                }
            default:
                {
                    os.p_2 navigator = (os.p_2) target;
                    q1.p_2 composer = (q1.p_2) o;
                    int intValue = (Integer) o1;
                    if (composer.r(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        String title = l3.e_2.f(composer, com.cymedor.android.R.string.community);
                        // Here the change check uses composer.N on the navigator rather than
                        // composer.B.
                        boolean navChanged = composer.N(navigator);
                        Object onClickValue = composer.z();
                        if (navChanged || onClickValue == emptyMarker) {
                            onClickValue = new ScreenActionDispatcher(navigator, 3);
                            composer.s(onClickValue);
                        }
                        f90.a_2 onClick = (f90.a_2) onClickValue;
                        // RetryContent over the same navigator is wrapped by y1.i_2.c under a
                        // fixed key and passed as the card's inner content.
                        y1.h_2 titleContent = y1.i_2.c(-1047593397, new RetryContent(navigator), composer);
                        ThemedComponents.Instance.ToggleCard(null, title, true, onClick, titleContent, composer, 24960, 1);
                    } else {
                        composer.H();
                    }
                    return w_2.a;
                }
        }
    }
}
