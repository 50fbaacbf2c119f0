/*
 * Composable body for the recruiting station screen (kind 0) and for a browse header (kind 1),
 * chosen by which constructor built the lambda. For kind 0 it reads the fragment's station list
 * and loading state, keeps two callbacks in composer slots, and passes them with progress step
 * numbers to StationOfficePicker. ScreenContent wraps this lambda in the app theme.
 */
package app.caption;

import androidx.lifecycle.z_2;

import app.newsletter.NewsletterBrowseScreenKt;

import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import java.util.List;

import app.ui7.Composer;

import q80.Unit;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ContentLambda(SelectRecruitingStationFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SelectRecruitingStationFragment selectRecruitingStationFragment = (SelectRecruitingStationFragment) this.target;
                z_2 viewModelLazy = selectRecruitingStationFragment.onBoardingViewModel;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Content is emitted only when composer.r accepts bit 0 of flags together with the
                // test that the low two bits are not 2; otherwise composer.H() is called and
                // nothing is drawn.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    List list = (List) selectRecruitingStationFragment.recruitingStations.getValue();
                    boolean loading = (Boolean) selectRecruitingStationFragment.isLoading.getValue();
                    boolean changed = composer.B(selectRecruitingStationFragment);
                    Object remembered = composer.z();
                    Object empty = Composer.a_2.a;
                    // The click callback is rebuilt only when composer.B reports that the fragment
                    // changed or the stored slot still holds the Composer.a_2.a marker; otherwise
                    // the instance saved earlier by composer.s is reused. Each composer.z read is
                    // paired with the composer.s write that follows it.
                    if (changed || remembered == empty) {
                        SelectRecruitingStationFragment.StationSubmitReference stationSubmitReference = new SelectRecruitingStationFragment.StationSubmitReference(1, selectRecruitingStationFragment, SelectRecruitingStationFragment.class, "onStationClicked", "onStationClicked(Lcom/cymedor/android/feature_onboarding/rest/response/DepRecruitingStationOfficeResponse;)V", 0);
                        composer.s(stationSubmitReference);
                        remembered = stationSubmitReference;
                    }
                    Function1 onStationClicked = (Function1) remembered;
                    boolean changedAgain = composer.B(selectRecruitingStationFragment);
                    Object rememberedBack = composer.z();
                    if (changedAgain || rememberedBack == empty) {
                        rememberedBack = new ActionDispatcher(selectRecruitingStationFragment, 0);
                        composer.s(rememberedBack);
                    }
                    // The current step is capped at 6: with 9 total steps it passes min(6, 8) = 6,
                    // and with 5 total steps it passes min(6, 4) = 4.
                    StationOfficePickerKt.StationOfficePicker(list, loading, onStationClicked, (Function0) rememberedBack, Math.min(6, ((OnBoardingViewModel) viewModelLazy.getValue()).getTotalProgressSteps() - 1), ((OnBoardingViewModel) viewModelLazy.getValue()).getTotalProgressSteps(), composer, 0, 0);
                } else {
                    composer.H();
                }
                return Unit.a;
            }
            default: {
                f2.j_2 modifier = (f2.j_2) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NewsletterBrowseScreenKt.browseHeader(modifier, composer, hm.a_2.f(1), 0);
                return Unit.a;
            }
        }
    }

    public ContentLambda(f2.j_2 modifier, int i) {
        this.kind = 1;
        this.target = modifier;
    }
}
