/*
 * A composable body with two forms, chosen by which constructor built it. Form 0 forwards its
 * stored detent selection, properties, callback and content host to ModalSheet.Content. Form 1
 * remembers a LaunchAfterAction built from the callback, sheet scope, task state and second
 * function. It rebuilds that action only when one of those inputs changes or nothing is stored
 * yet. It then passes the action as the first argument of BottomSheetHost.Show, together with the
 * card content.
 */
package app.messaging;

import app.compose.util.ComposableHost;
import app.letter.ui.LaunchAfterAction;
import app.letter.ui.LetterComposables;
import app.ui7.Composer;
import app.ui.BottomSheetHost;
import app.ui.TaskState;
import base.Function;
import base.Unit;
import composition.ChangedBits;
import functions.Function0;
import functions.Function2;
import scope.SheetScope;

public final class ModalContentLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Function function;

    public ModalContentLambda(DetentSelection detentSelection, ModalSheetProperties modalSheetProperties, Function0 callback, ComposableHost composableHost, int changed) {
        this.classId = 0;
        this.first = detentSelection;
        this.second = modalSheetProperties;
        this.callback = callback;
        this.function = composableHost;
    }

    public ModalContentLambda(Function0 callback, SheetScope sheetScope, TaskState taskState, Function0 function0) {
        this.classId = 1;
        this.callback = callback;
        this.first = sheetScope;
        this.second = taskState;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Form 0 ignores the incoming int and recomputes its flags from the fixed value
                // 3081.
                int updateFlags = ChangedBits.updateFlags(3081);
                ModalSheet.Content((DetentSelection) this.first, (ModalSheetProperties) this.second, this.callback, (ComposableHost) this.function, (Composer) obj, updateFlags);
                return Unit.INSTANCE;
            default:
                SheetScope sheetScope = (SheetScope) this.first;
                TaskState taskState = (TaskState) this.second;
                Function0 function0 = (Function0) this.function;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 and the low two bits of the incoming flags decide whether this group runs
                // or is skipped. When it is skipped, the content emitted earlier is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Function0 callback = this.callback;
                    // The non-short-circuit | makes every argument get compared, so the composer
                    // records each one even after an earlier change is found.
                    boolean changed = composer.changed(callback) | composer.changedInstance(sheetScope) | composer.changed(taskState) | composer.changed(function0);
                    Object nextSlot = composer.nextSlot();
                    // EMPTY means the slot has never been filled, so the first composition always
                    // creates the action.
                    if (changed || nextSlot == Composer.ComposerEmptyMarker.EMPTY) {
                        nextSlot = new LaunchAfterAction(callback, sheetScope, taskState, function0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    BottomSheetHost.Show((Function0) nextSlot, null, false, null, null, null, LetterComposables.cardContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
