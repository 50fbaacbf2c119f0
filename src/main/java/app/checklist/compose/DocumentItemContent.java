/*
 * Draws one checklist document row: a box layout node with a background, holding a SwipeRevealCard
 * for the document passed in. The card shows the document's description and completed state, and
 * receives three remembered callbacks built around the document. A checked-change handler routes
 * through the view model, one action writes the document into the selected state, and another
 * hands it to the pending state. Each callback is rebuilt only when the document (or, for the
 * handler, the view model or action callback) changes, so recomposition keeps the same instances
 * otherwise.
 */
package app.checklist.compose;

import androidx.compose.ui.node.e_2$a;

import app.actions.SetDocumentStateAction;
import app.core2.BackgroundModifiers;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.graphics.Shapes;
import app.lang.Unit;
import app.layout.BoxKt;
import app.layout.PaddingKt;
import app.layout.bounds.BoxMeasurePolicy;
import app.node.ComposeNode;
import app.res.DimensionResources;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.Modifier2;
import app.updater.ComposeLayoutNodeSetter;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;

public final class DocumentItemContent implements Function3 {
    public final TaskListViewModel viewModel;
    public final Function1 onAction;
    /**
     * Passed only into DocumentUpdateHandler, which hands it on with the action callback and the
     * checked value; TaskListScreenContent supplies its finishedFlag state here.
     */
    public final MutableState descriptionState;
    /**
     * Written with this row's document by SwitchableAction kind 0 when the card calls that action;
     * in TaskListScreenContent this is selectedDocument, whose non-null value opens the
     * description editor.
     */
    public final MutableState selectedState;
    /**
     * Given with the document to SetDocumentStateAction kind 1; in TaskListScreenContent this is
     * pendingDocument, whose value with a non-null id brings up the confirmation dialog.
     */
    public final MutableState pendingState;

    public DocumentItemContent(TaskListViewModel viewModel, Function1 onAction, MutableState descriptionState, MutableState selectedState, MutableState pendingState) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.descriptionState = descriptionState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ChecklistDocument document = (ChecklistDocument) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // A null document fails here with a NullPointerException, before any layout node is
        // opened.
        document.getClass();
        // Record in the flags whether the document argument changed since the last composition.
        if ((flags & 6) == 0) {
            // Bit 8 picks identity comparison (changedInstance) when clear and equality (changed)
            // when set; the result stores 4 for changed or 2 for unchanged, so later tests can
            // read (flags & 0xe) == 4. For example, flags 0 with a new document instance ends as
            // 4.
            flags |= ((flags & 8) == 0 ? composer.changedInstance(document) : composer.changed(document)) ? 4 : 2;
        }
        // When the composer says the body need not run, the else branch skips the whole group,
        // leaving the previous row in place.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.Default;
            // Background of the row box: the BackgroundPrimary theme color, read through the
            // composer, painted with a rectangle shape.
            Modifier2 background = BackgroundModifiers.background(
                    androidx.compose.foundation.layout.b_2.d(modifier, 1.0F),
                    CymedorColor.BackgroundPrimary.getColor(composer, 6),
                    Shapes.RECTANGLE
            );
            // Children of the box are placed at CenterStart.
            BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                    Alignment.AlignmentCompanion.CenterStart,
                    false
            );
            // The key hash, the current locals and the materialized modifier are read before the
            // node is started, because they are written into that node just after
            // startReusableNode.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedModifier = ComposedModifier.materialize(
                    background,
                    composer
            );
            ComposeNode.Companion.getClass();
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
            // Without an applier composeRuntimeError is called and the following throw ends the
            // method, so no node is started in that case.
            if (composer.getApplier() == null) {
                ComposerKt.composeRuntimeError();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built with the shared constructor; on recomposition
            // the existing node is reused instead, and the setters below only update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash, composition context and modifier are all applied
            // to the node opened above, before any child is emitted.
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetMeasurePolicy,
                    measurePolicy,
                    composer
            );
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetResolvedCompositionLocals,
                    locals,
                    composer
            );
            ComposeLayoutNodeSetter.setValue(composer, compositeKeyHash, ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash);
            ComposeLayoutNodeSetter.init(composer, ComposeNode.ComposeNodeCompanion.SetCompositionContext);
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetModifier,
                    resolvedModifier,
                    composer
            );
            // The card's modifier starts from plain Default, not from the box's background chain,
            // and carries only the dp_8 dimension on the first padding argument; the other three
            // given values are zero.
            Modifier2 paddedModifier = PaddingKt.padding(
                    modifier,
                    DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_8),
                    0.0f,
                    0.0f,
                    0.0f,
                    14
            );
            // A null description becomes the empty string, so the card never receives null text.
            String desc = document.getDescription();
            if (desc == null) {
                desc = "";
            }
            Boolean completed = document.getCompleted();
            // A null completed value counts as false.
            boolean completedFlag = completed != null ? completed.booleanValue() : false;
            boolean viewModelChanged = composer.changed(viewModel);
            // True when the early check recorded a change (flags & 0xe equals 4), or when bit 8 is
            // set and the composer reports the document changed now.
            boolean docIdChanged = (flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changed(document));
            Function1 onActionWrapped = onAction;
            boolean onActionChanged = composer.changedInstance(onActionWrapped);
            Object docPairTmp = composer.rememberedValue();
            Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
            // The non-short-circuit | makes all three change checks run on every pass, so each
            // records its current value; the handler is rebuilt if any changed or nothing was
            // remembered yet.
            if (viewModelChanged | docIdChanged | onActionChanged || docPairTmp == empty) {
                // The handler keeps the document it is built with, so rebuilding on a document
                // change keeps the checked callback pointed at the current document.
                docPairTmp = new DocumentUpdateHandler(
                        viewModel,
                        document,
                        onActionWrapped,
                        descriptionState
                );
                composer.updateRememberedValue(docPairTmp);
            }
            Function1 pairAction = (Function1) docPairTmp;
            // The same document test is repeated for each remembered action so each slot is
            // rebuilt on its own when the document changes.
            boolean docChanged = (flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changed(document));
            Object textStateTmp = composer.rememberedValue();
            if (docChanged || textStateTmp == empty) {
                // Kind 0 makes this action write the document into selectedState when invoked.
                textStateTmp = new SwitchableAction(
                        0,
                        selectedState,
                        document
                );
                composer.updateRememberedValue(textStateTmp);
            }
            Function0 textState = (Function0) textStateTmp;
            boolean selectStateChanged = (flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changed(document));
            Object selectTmp = composer.rememberedValue();
            if (selectStateChanged || selectTmp == empty) {
                // Kind 1 with the pending state and the document; rebuilt under the same document
                // test.
                selectTmp = new SetDocumentStateAction(
                        1,
                        pendingState,
                        document
                );
                composer.updateRememberedValue(selectTmp);
            }
            Function0 selectAction = (Function0) selectTmp;
            // The card receives description, padded modifier, checked handler, completed flag,
            // then the select and pending actions in that order, with a fixed mask.
            ChecklistComposables.INSTANCE.SwipeRevealCard(
                    desc,
                    paddedModifier,
                    pairAction,
                    completedFlag,
                    textState,
                    selectAction,
                    composer,
                    1572864
            );
            // Closes the box node started above; the card is its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
