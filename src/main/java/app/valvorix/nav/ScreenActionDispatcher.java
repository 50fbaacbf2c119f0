/*
 * Four zero-argument back actions chosen by switchingField. They can pop a NavController's back
 * stack, return ConversationScreenKt.t for a conversation view model, trigger back handling on
 * LetterMultiPhotoActivity, or navigate back in a MineNex when it reports it can.
 */
package app.valvorix.nav;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;

import app.navigation2.NavController;
import app.minenex.NavigateBackAction;
import app.minenex.MineNex;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import coroutines.CoroutineLauncher;
import functions.Function0;
import lang.Unit;

public final class ScreenActionDispatcher implements Function0 {
    public final int switchingField;
    public final Object target;

    public ScreenActionDispatcher(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1:
                return ConversationScreenKt.t((ConversationViewModel) this.target);
            case 2:
                LetterMultiPhotoActivity activity = (LetterMultiPhotoActivity) this.target;
                int h = LetterMultiPhotoActivity.DEFAULT_FLAGS;
                activity.onBackPressed();
                return Unit.INSTANCE;
            default:
                MineNex mineNex = (MineNex) this.target;
                // canGoBack is read when invoke runs; when it is false, nothing is launched.
                if (((Boolean) mineNex.canGoBack.getValue()).booleanValue()) {
                    // The back step runs as a NavigateBackAction coroutine in mineNex.scope, so it
                    // may finish after invoke has already returned Unit.
                    CoroutineLauncher.launch(mineNex.scope, null, null, new NavigateBackAction(mineNex, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
