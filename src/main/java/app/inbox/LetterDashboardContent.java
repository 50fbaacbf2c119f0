package app.inbox;

import androidx.compose.ui.platform.ComposeView;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.ag_2;
import app.ui6.mb_2;

import app.ui7.p_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

/**
 * Root content: creates four states, reads the campaign response as state, and passes them all
 * into LetterDashboardScaffold.
 */
public final class LetterDashboardContent implements Function2 {
    public final LetterDashboardFragment viewModel;
    public final ComposeView composeView;

    public LetterDashboardContent(LetterDashboardFragment viewModel, ComposeView composeView) {
        this.viewModel = viewModel;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ag_2 sheetState = mb_2.f(6, composer, 2);
            // A state is made only when z() yields the empty marker, then stored with s(). Keep
            // the four blocks in this order so each cast meets what was stored at that point.
            Object rememberedValue = composer.z();
            p_2$a_2$a composerEmptyMarker = p_2.a_2.a;
            if (rememberedValue == composerEmptyMarker) {
                rememberedValue = cf.h_2.i(Boolean.FALSE);
                composer.s(rememberedValue);
            }
            v1_2 mutableState = (v1_2) rememberedValue;
            Object rememberedValue2 = composer.z();
            if (rememberedValue2 == composerEmptyMarker) {
                rememberedValue2 = cf.h_2.i(null);
                composer.s(rememberedValue2);
            }
            v1_2 mutableState2 = (v1_2) rememberedValue2;
            Object rememberedValue3 = composer.z();
            if (rememberedValue3 == composerEmptyMarker) {
                rememberedValue3 = cf.h_2.i(null);
                composer.s(rememberedValue3);
            }
            v1_2 mutableState3 = (v1_2) rememberedValue3;
            Object rememberedValue4 = composer.z();
            if (rememberedValue4 == composerEmptyMarker) {
                rememberedValue4 = cf.h_2.i(Boolean.FALSE);
                composer.s(rememberedValue4);
            }
            v1_2 mutableState4 = (v1_2) rememberedValue4;
            LetterDashboardFragment letterDashboardFragment = this.viewModel;
            v1_2 campaignState = c7.b_2.a(letterDashboardFragment.getLetterDashboardViewModel().getCampaignResponse(), composer);
            // By position mutableState4 becomes showSheet, mutableState showDialog, mutableState2
            // showPromotion and mutableState3 showFirstLetter; the last two start null.
            androidx.appcompat.widget.m.a(false, y1.i_2.c(1151109099, new LetterDashboardScaffold(letterDashboardFragment, this.composeView, campaignState, sheetState, mutableState4, mutableState, mutableState2, mutableState3), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
