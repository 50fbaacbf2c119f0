/*
 * Packs six no-argument actions into one Function0. The constructor stores a captured object and a
 * case number, and invoke switches on that number to cast the captured object and act on it. Cases
 * 0 and 4 write false or true into a state holder, and case 2 opens the checklist home screen.
 * Case 3 forwards to another Function0, and every other number reads from the first provider in a
 * captured list.
 */
package com.cymedor.android.features.letter.activities;

import app.animation.ViewFactory;

import com.cymedor.android.muster.lib.navigation.MusterNavigator$Screen;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.letter.LetterNavigationProvider;

import providers.ValueProvider;

import app.ui7.MutableState;

public final class BundleCheckoutLambda implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 4 falls to the default branch, which
     * expects f$0 to be an ArrayList.
     */
    public final int $r8$classId;
    public final Object f$0;

    public BundleCheckoutLambda(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                ((BundleCheckoutActivity) captured).isShowing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return HelpCenterViewModel.a((HelpCenterViewModel) captured);
            case 2:
                ((LetterNavigationProvider) captured).navigate(MusterNavigator$Screen.ChecklistHome, new ViewFactory(1));
                return Unit.INSTANCE;
            case 3:
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
            case 4:
                ((MutableState) captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return ((ValueProvider) ((ArrayList) captured).get(0)).get();
        }
    }
}
