/*
 * Callback with six behaviours picked by switching_field. Selector 0 reacts to
 * ChildPersonasViewModel states for a ChildPersonasFragment. Failure states show a snackbar, and a
 * successful fetch fills the fragment's persona list and branch flag. A finished state navigates
 * onward, either through the fragment's OnboardingNavigator or by reopening this screen with the
 * chosen persona id added. Selector 1 passes a view's binding tag to a callback, selector 2
 * configures a semantics receiver with a text, and selector 3 checks a scroll index before
 * launching the scroll work. Selector 4 forwards to a q1.m0_2, and any other selector forwards an
 * index to RecipientViewModel.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.common.login.model.Persona;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel;
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.compose.bindings.q1_2;
import n0.q1_2$a;

import navigation.OnboardingNavigator;

public final /* synthetic */ class ChildPersonasEventHandler implements Function1 {
    public final /* synthetic */ Object capturedParent;
    public final /* synthetic */ int switching_field;

    public /* synthetic */ ChildPersonasEventHandler(Object obj, int i) {
        this.switching_field = i;
        this.capturedParent = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Object obj2 = this.capturedParent;
                ChildPersonasViewModel.ChildPersonasState it = (ChildPersonasViewModel.ChildPersonasState) obj;
                ChildPersonasFragment childPersonasFragment = (ChildPersonasFragment) obj2;
                // A Loading state changes nothing and falls through to return Unit.
                if (!(it instanceof ChildPersonasViewModel.ChildPersonasState.Loading)) {
                    int i = 0;
                    // i doubles as the "some persona is a branch" flag. navDirections starts null,
                    // so a missing listener or a null presenter result skips navigation instead of
                    // failing.
                    e9.a_2 navDirections = null;
                    if (it instanceof ChildPersonasViewModel.ChildPersonasState.ChildrenPersonasFetchFailure) {
                        String message = ((ChildPersonasViewModel.ChildPersonasState.ChildrenPersonasFetchFailure) it).message;
                        View view = childPersonasFragment.getView();
                        // getView() is null before the fragment's view exists or after it is
                        // destroyed. In that case the failure message is dropped silently, and the
                        // same holds when make returns null.
                        if (view != null) {
                            BaseTransientBottomBar<?> bar = CymedorSnackbar.SnackbarFactory.make(view, message);
                            if (bar != null) {
                                bar.g();
                            }
                        }
                    } else if (it instanceof ChildPersonasViewModel.ChildPersonasState.ChildrenPersonasFetchSuccess) {
                        List personas = ((ChildPersonasViewModel.ChildPersonasState.ChildrenPersonasFetchSuccess) it).personasRoot.getPersonas();
                        // A null persona list is treated as empty. That sets the branch flag to
                        // false and stores an empty list, so the non-branch screen is shown with
                        // no rows.
                        if (personas == null) {
                            personas = EmptyList.INSTANCE;
                        }
                        Iterable iterable = personas;
                        // The loop stops at the first persona whose isBranch() is true. For
                        // [regular, branch, regular] it sets i to 1 after the second element and
                        // never reads the third. Empty collections skip the loop entirely.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                } else if (((Persona) it2.next()).isBranch()) {
                                    i = 1;
                                    break;
                                }
                            }
                        }
                        // The branch flag is written before the list. ChildPersonasComposable
                        // reads this flag to choose between the branch screen and the
                        // child-persona screen.
                        childPersonasFragment.isBranchVisible.setValue(Boolean.valueOf(i != 0));
                        childPersonasFragment.selectedPersonas.setValue(personas);
                    } else if (it.equals(ChildPersonasViewModel.ChildPersonasState.NoRequiredChildren.instance)) {
                        OnboardingNavigator navigator = childPersonasFragment.listener;
                        if (navigator != null) {
                            navDirections = navigator.createPresenter(childPersonasFragment);
                        }
                        if (navDirections != null) {
                            e9.f0_2 findNavController = i9.c_2.a(childPersonasFragment);
                            findNavController.d(navDirections.a(), navDirections.b());
                        }
                    } else if (it instanceof ChildPersonasViewModel.ChildPersonasState.PersonasSet) {
                        // With the SEND_LETTER root persona, a completed selection takes the same
                        // navigator route as NoRequiredChildren instead of going one level deeper.
                        if (((OnBoardingViewModel) childPersonasFragment.onBoardingViewModel.getValue()).getSelectedRootPersona() == OnBoardingActivity.RootPersona.SEND_LETTER) {
                            OnboardingNavigator navigator2 = childPersonasFragment.listener;
                            if (navigator2 != null) {
                                navDirections = navigator2.createPresenter(childPersonasFragment);
                            }
                            if (navDirections != null) {
                                e9.f0_2 findNavController2 = i9.c_2.a(childPersonasFragment);
                                findNavController2.d(navDirections.a(), navDirections.b());
                            }
                        } else {
                            String personaId = ((ChildPersonasViewModel.ChildPersonasState.PersonasSet) it).personaId;
                            e9.f0_2 findNavController3 = i9.c_2.a(childPersonasFragment);
                            // For every other root, the new persona id is combined with the
                            // fragment's previousPersonas into a String array. The same screen is
                            // then opened again through action_childrenPersonasFragment_self, with
                            // that array under the previousPersonas key.
                            String[] strArr = (String[]) r80.p_2.q((Iterable) dy.f_2.i(new List[]{childPersonasFragment.previousPersonas,
                                    dy.f_2.h(personaId)})).toArray(new String[0]);
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("previousPersonas", strArr);
                            findNavController3.d(R.id.action_childrenPersonasFragment_self, bundle);
                        }
                    } else if (!(it instanceof ChildPersonasViewModel.ChildPersonasState.PersonasSetFailure)) {
                        gc.m.b();
                        return null;
                    } else {
                        String message2 = ((ChildPersonasViewModel.ChildPersonasState.PersonasSetFailure) it).message;
                        View view2 = childPersonasFragment.getView();
                        if (view2 != null) {
                            BaseTransientBottomBar<?> bar2 = CymedorSnackbar.SnackbarFactory.make(view2, message2);
                            if (bar2 != null) {
                                bar2.g();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Function1 callback = (Function1) this.capturedParent;
                View it3 = (View) obj;
                // A view without a binding_reference tag makes getClass() throw
                // NullPointerException before the callback is reached. The tag must be an ra.a_2
                // or the cast fails.
                Object tag = it3.getTag(R.id.binding_reference);
                tag.getClass();
                callback.invoke((ra.a_2) tag);
                return Unit.INSTANCE;
            case 2:
                String text = (String) this.capturedParent;
                n3.i0_2 semantics = (n3.i0_2) obj;
                // The semantics receiver is given 0 through f0_2.d and then the captured text
                // through f0_2.c, in that order.
                n3.f0_2.d(semantics, 0);
                n3.f0_2.c(text, semantics);
                return Unit.INSTANCE;
            case 3:
                q1_2 state = (q1_2) this.capturedParent;
                int intValue = (Integer) obj;
                n0.j0_2 itemProvider = state.p.invoke();
                // Valid indexes run from 0 to b() minus 1. With b() equal to 5, index 4 passes the
                // check and index 5 fails it. A failed check builds a message with the index and
                // the bound and passes it to i0.d_2.a.
                if (!(intValue >= 0 && intValue < itemProvider.b())) {
                    StringBuilder m = com.google.android.gms.internal.ads.q_2.b(intValue, "Can't scroll to index ", ", it is out of bounds [0, ");
                    m.append(itemProvider.b());
                    m.append(')');
                    i0.d_2.a(m.toString());
                }
                // The scroll work is launched with q1_2$a carrying the state and the index. The
                // result is Boolean.TRUE rather than Unit, unlike every other selector.
                ag.i_2.f(state.O1(), null, null, new q1_2$a(state, intValue, null), 3);
                return Boolean.TRUE;
            case 4:
                ((q1.m0_2) this.capturedParent).a(obj);
                return Unit.INSTANCE;
            default:
                ((RecipientViewModel) this.capturedParent).updateManualStateIndex((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
