/*
 * Draws the whole task list screen and its overlays. A scrolling box holds a column with a title
 * row, a divider and a padded section showing an upper-case header and one row per document of the
 * current category, plus a floating add button at the bottom end. After the box closes, four
 * optional overlays follow, each driven by a shared state: a search input, an editor for the
 * selected document's description, a delete confirmation dialog for the pending document, and a
 * finished panel. The rows write the selected and pending states that open the editor and the
 * dialog, and every optional part opens exactly one replaceable group so starts and ends stay
 * balanced.
 */
package app.checklist.compose;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.e_2$a;

import app.collections.EmptyList;
import app.compose.util.ComposableLambdaKt;
import app.font.FontWeight;
import app.core2.BackgroundModifiers;
import app.foundation.ScrollModifiers;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.Shapes;
import app.helpers.ReusableNodeHelper;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.Box;
import app.layout.BoxKt;
import app.layout.MeasurePolicy;
import app.layout.PaddingKt;
import app.layout.bounds.BoxMeasurePolicy;
import app.material.FloatingActionButtonKt;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.material.Typography;
import app.node.ComposeNode;
import app.res.DimensionResources;
import app.res.StringResources;
import app.runtime.Applier;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui7.MutableState;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.ui.lambda.TextStyle2;
import app.ui.Alignment;
import app.ui.BiasAlignment;
import app.ui.ComposedModifier;
import app.ui.Modifier2;
import app.updater.ComposeLayoutNodeSetter;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.activities.BundleCheckoutFlagLambda;
import com.cymedor.android.features.letter.activities.BundleCheckoutViewLambda;
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;

import java.util.List;
import java.util.Locale;

public final class TaskListScreenContent implements Function2 {
    /**
     * When true a search input is drawn after the layout; it is also captured by the add button's
     * remembered click action and by the search input's reset action.
     */
    public final MutableState showAddButton;
    public final TaskListViewModel viewModel;
    /**
     * Passed to each row, to the add-document callback, to the description editor and to the
     * delete action.
     */
    public final Function1 onDocumentClick;
    /**
     * A row's select action stores its document here; a non-null value shows the description
     * editor for that document.
     */
    public final MutableState selectedDocument;
    /**
     * A row's pending action writes here; a value with a non-null id shows the confirmation
     * dialog.
     */
    public final MutableState pendingDocument;
    /**
     * Given to each row as its first state and read as a Boolean to decide whether the finished
     * panel is drawn.
     */
    public final MutableState finishedFlag;
    /**
     * currentCategory may be null; the code then uses an empty title, an empty document list and
     * treats the category as not finished.
     */
    public final TaskListViewModel.TaskListState category;
    /**
     * Set to true during composition whenever the panel is shown and the current category is
     * finished; nothing in this method sets it back to false.
     */
    public final MutableState finishedShown;
    public final Function0 onAddClick;

    public TaskListScreenContent(MutableState showAddButton, TaskListViewModel viewModel, Function1 onDocumentClick, MutableState selectedDocument, MutableState pendingDocument, MutableState finishedFlag, TaskListViewModel.TaskListState category, MutableState finishedShown, Function0 onAddClick) {
        this.showAddButton = showAddButton;
        this.viewModel = viewModel;
        this.onDocumentClick = onDocumentClick;
        this.selectedDocument = selectedDocument;
        this.pendingDocument = pendingDocument;
        this.finishedFlag = finishedFlag;
        this.category = category;
        this.finishedShown = finishedShown;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intVal = (Integer) p1;
        // If the composer says the body need not run, the else branch skips the whole group and
        // the previous screen stays as it was.
        if (composer.shouldExecute(intVal & 1, (intVal & 3) != 2)) {
            // The outer box's modifier: the BackgroundSecondary color on a rectangle, then a
            // scroll modifier with a remembered scroll state that starts at 0, so all of the box's
            // content scrolls together.
            Modifier2 background = ScrollModifiers.scroll(
                    BackgroundModifiers.background(
                            androidx.compose.foundation.layout.b_2.c,
                            CymedorColor.BackgroundSecondary.getColor(composer, 6),
                            Shapes.RECTANGLE
                    ),
                    ScrollModifiers.rememberScrollState(0, composer, 1),
                    false,
                    true,
                    true
            );
            // Children of the outer box default to TopStart; the add button overrides this with
            // its own alignment.
            BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                    Alignment.AlignmentCompanion.TopStart,
                    false
            );
            // Key hash, locals and the materialized modifier are read before the node starts,
            // since they are written into the node right after it is opened or reused.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedModifier = ComposedModifier.materialize(
                    background,
                    composer
            );
            ComposeNode.Companion.getClass();
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.Constructor;
            Applier applier = composer.getApplier();
            // Without an applier composeRuntimeError is called and the throw ends composition
            // here, before any node is opened.
            if (applier == null) {
                ComposerKt.composeRuntimeError();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion the node is built with the shared constructor; on recomposition
            // the existing node is reused and the setters below only update it. The same
            // constructor serves all three nested layout nodes.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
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
            // The three setters are kept in locals so the two nested nodes below can pass the same
            // key-hash and composition-context setters to ReusableNodeHelper.
            Integer compositeKeyHashInt = compositeKeyHash;
            ComposeNode.ComposeNodeCompanion.CompositeKeyHashSetter compositeKeySetter = ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash;
            ComposeLayoutNodeSetter.setValue(composer, compositeKeyHashInt, compositeKeySetter);
            ComposeNode.ComposeNodeCompanion.CompositionContextSetter compositionLocalSetter = ComposeNode.ComposeNodeCompanion.SetCompositionContext;
            ComposeLayoutNodeSetter.init(composer, compositionLocalSetter);
            ComposeNode.ComposeNodeCompanion.ModifierSetter modifierSetter = ComposeNode.ComposeNodeCompanion.SetModifier;
            ComposeLayoutNodeSetter.set(
                    modifierSetter,
                    resolvedModifier,
                    composer
            );
            // The plain Default modifier is the base for the column, the section padding and the
            // add button's placement.
            Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.Default;
            Modifier2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            Arrangement.VerticalArrangement verticalArrangement = Arrangement.Top;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.AlignmentCompanion.Start;
            // The main column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = Box.rememberColumnMeasurePolicy(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    0
            );
            // The column's own key hash and locals are read now, after the box node has been
            // opened, so they belong to the column's position in the tree.
            int compositeKeyHashOuter = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsOuter = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedModifierOuter = ComposedModifier.materialize(
                    fillWidth,
                    composer
            );
            if (composer.getApplier() == null) {
                ComposerKt.composeRuntimeError();
                throw null;
            }
            // Opens the column as a child of the outer box; it stays open until the second endNode
            // below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetMeasurePolicy,
                    columnPolicy,
                    composer
            );
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetResolvedCompositionLocals,
                    localsOuter,
                    composer
            );
            // Hands over the column's key hash with the two setters kept from the outer box, which
            // the outer box applied inline with setValue and init.
            ReusableNodeHelper.reusableNode(
                    compositeKeyHashOuter,
                    composer,
                    compositeKeySetter,
                    composer,
                    compositionLocalSetter
            );
            ComposeLayoutNodeSetter.set(
                    modifierSetter,
                    resolvedModifierOuter,
                    composer
            );
            // With no current category the title becomes the empty string rather than null.
            DocumentCategory currentCategory = this.category.currentCategory;
            String titleName = currentCategory != null ? currentCategory.getName() : null;
            if (titleName == null) {
                titleName = "";
            }
            ChecklistComposables composables = ChecklistComposables.INSTANCE;
            // The title row receives the category name and the add-click callback.
            composables.TitleRow(
                    titleName,
                    onAddClick,
                    3456,
                    composer,
                    0
            );
            // A divider between the title row and the document section.
            composables.SectionDivider(composer, 6);
            // Both values come from the dp_20 dimension, applied to the plain Default modifier.
            Modifier2 paddedModifier = PaddingKt.paddingSymmetric(
                    DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_20),
                    DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_20),
                    modifier
            );
            // Children of the section column are separated by the dp_20 dimension and aligned to
            // the start edge.
            MeasurePolicy sectionPolicy = Box.rememberColumnMeasurePolicy(
                    Arrangement.spacedBy(
                            DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_20)
                    ),
                    horizontalAlignment,
                    composer,
                    0
            );
            int compositeKeyHashSection = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localsSection = composer.getCurrentCompositionLocalMap();
            Modifier2 resolvedModifierSection = ComposedModifier.materialize(
                    paddedModifier,
                    composer
            );
            if (composer.getApplier() == null) {
                ComposerKt.composeRuntimeError();
                throw null;
            }
            // Opens the section column as a child of the main column; the header text and the
            // document list are its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetMeasurePolicy,
                    sectionPolicy,
                    composer
            );
            ComposeLayoutNodeSetter.set(
                    ComposeNode.ComposeNodeCompanion.SetResolvedCompositionLocals,
                    localsSection,
                    composer
            );
            ReusableNodeHelper.reusableNode(
                    compositeKeyHashSection,
                    composer,
                    compositeKeySetter,
                    composer,
                    compositionLocalSetter
            );
            ComposeLayoutNodeSetter.set(
                    modifierSetter,
                    resolvedModifierSection,
                    composer
            );
            // Upper-casing with Locale.ROOT keeps the header's letters the same whatever the
            // device locale is, instead of following locale-specific case rules.
            String headerString = StringResources.stringResource(composer, com.cymedor.android.R.string.documents)
                    .toUpperCase(Locale.ROOT);
            headerString.getClass();
            // Header text in the ChecklistSubtext color, styled as a copy of the theme's body
            // style with Medium font weight.
            MaterialText.Text(
                    headerString,
                    null,
                    CymedorColor.ChecklistSubtext.getColor(composer, 6),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle2.TextStyleCopy(
                            ((Typography) composer.consume(LocalTypography.INSTANCE)).body,
                            0L, 0L, FontWeight.Medium, null, null, 0L, null, 0, 0L, null, null, 16777211
                    ),
                    composer,
                    0,
                    0,
                    131066
            );
            // A null category or a null document list both become the shared empty list, so
            // ItemList always gets a list and draws no rows for it.
            List documents = currentCategory != null ? currentCategory.getDocuments() : null;
            if (documents == null) {
                documents = EmptyList.INSTANCE;
            }
            // Each row is drawn by a DocumentItemContent wrapped in a remembered composable lambda
            // with a fixed key. Argument order matters: finishedFlag becomes the row's first
            // state, selectedDocument its second and pendingDocument its third.
            composables.ItemList(
                    documents,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1799079276,
                            new DocumentItemContent(
                                    viewModel,
                                    onDocumentClick,
                                    finishedFlag,
                                    selectedDocument,
                                    pendingDocument
                            ),
                            composer
                    ),
                    composer,
                    432
            );
            // The first endNode closes the section column and the second closes the main column;
            // the outer box stays open so the add button below is its child.
            composer.endNode();
            composer.endNode();
            CornerShape fabShape = CornerShapes.DEFAULT;
            long fabBackground = CymedorColor.ChecklistAddButton.getColor(composer, 6);
            BiasAlignment fabAlignment = Alignment.AlignmentCompanion.BottomEnd;
            // The add button is aligned to the bottom end of the box and takes the dp_12 dimension
            // on the third and fourth padding arguments, with zero for the first two.
            Modifier2 fabModifier = PaddingKt.padding(
                    BoxScopeInstance.INSTANCE.align(modifier, fabAlignment),
                    0.0f,
                    0.0f,
                    DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_12),
                    DimensionResources.dimensionResource(composer, com.cymedor.android.R.dimen.dp_12),
                    3
            );
            // The click action is built once and never rebuilt, which holds because it captures
            // only the showAddButton field, fixed for this instance.
            Object rememberedShowState = composer.rememberedValue();
            MutableState showState = this.showAddButton;
            Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
            if (rememberedShowState == empty) {
                rememberedShowState = new BundleCheckoutViewLambda(
                        showState,
                        2
                );
                composer.updateRememberedValue(rememberedShowState);
            }
            // The button uses the remembered click action, the default corner shape, the
            // ChecklistAddButton color and a fixed content object.
            FloatingActionButtonKt.FloatingActionButton(
                    (Function0) rememberedShowState,
                    fabModifier,
                    fabShape,
                    fabBackground,
                    0L,
                    null,
                    AutocompleteItemViewHolder.INSTANCE,
                    composer,
                    12582918,
                    112
            );
            // Closes the outer box; everything below is emitted after the box, not inside it.
            composer.endNode();
            // Whichever way each of the following tests goes, exactly one replaceable group is
            // started and then closed by the matching endReplaceableGroup, so the group structure
            // stays balanced on every recomposition.
            if (((Boolean) showState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1088309471);
                ChecklistComponents components = ChecklistComponents.INSTANCE;
                // The non-short-circuit | runs both checks on every pass so each records its
                // current value; the callback is rebuilt when either the view model or the click
                // callback changes.
                boolean viewModelChanged = composer.changed(viewModel) | composer.changedInstance(onDocumentClick);
                Object instancePlaceholder = composer.rememberedValue();
                if (viewModelChanged || instancePlaceholder == empty) {
                    instancePlaceholder = new AddDocumentCallback(
                            viewModel,
                            onDocumentClick,
                            showState
                    );
                    composer.updateRememberedValue(instancePlaceholder);
                }
                Function1 searchCallback = (Function1) instancePlaceholder;
                // The reset action captures only the show state, so it is built once and reused.
                Object toggleReset = composer.rememberedValue();
                if (toggleReset == empty) {
                    toggleReset = new BundleCheckoutFlagLambda(
                            showState,
                            2
                    );
                    composer.updateRememberedValue(toggleReset);
                }
                // This search input starts with null text and false for the fourth argument,
                // unlike the description editor below, which passes the document's text and true.
                components.SearchInput(
                        searchCallback,
                        null,
                        (Function0) toggleReset,
                        false,
                        composer,
                        28032,
                        2
                );
            } else {
                // Every empty branch uses this same group key, so switching between hidden parts
                // still produces a matching start and end.
                composer.startReplaceableGroup(1082158358);
            }
            composer.endReplaceableGroup();
            // The selected document is read again inside, and only a non-null value there draws
            // the editor; each level opens its own group.
            if (selectedDocument.getValue() != null) {
                composer.startReplaceableGroup(1088633948);
                ChecklistDocument selected = (ChecklistDocument) selectedDocument.getValue();
                if (selected != null) {
                    composer.startReplaceableGroup(1088713525);
                    ChecklistComponents components = ChecklistComponents.INSTANCE;
                    // A null description is shown as empty text in the editor.
                    String desc = selected.getDescription();
                    if (desc == null) {
                        desc = "";
                    }
                    // Rebuilt when the view model, the selected document or the click callback
                    // changes, so the callback targets the document currently selected.
                    boolean descChanged = composer.changed(viewModel) | composer.changed(selected) | composer.changedInstance(onDocumentClick);
                    Object descCallbackTmp = composer.rememberedValue();
                    MutableState descStateRef = selectedDocument;
                    if (descChanged || descCallbackTmp == empty) {
                        descCallbackTmp = new EditDescriptionCallback(
                                viewModel,
                                selected,
                                onDocumentClick,
                                descStateRef
                        );
                        composer.updateRememberedValue(descCallbackTmp);
                    }
                    Function1 descCallback = (Function1) descCallbackTmp;
                    // The clear action captures only the selected-document state, so it is created
                    // once and reused for any selected document.
                    Object clearTmp = composer.rememberedValue();
                    if (clearTmp == empty) {
                        clearTmp = new StateResetAction(
                                descStateRef,
                                0
                        );
                        composer.updateRememberedValue(clearTmp);
                    }
                    // The editor is seeded with the document's description and passes true where
                    // the search input passes false.
                    components.SearchInput(
                            descCallback,
                            desc,
                            (Function0) clearTmp,
                            true,
                            composer,
                            28032,
                            0
                    );
                } else {
                    composer.startReplaceableGroup(1082158358);
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1082158358);
            }
            composer.endReplaceableGroup();
            // A pending document whose id is null draws no dialog but still opens a nested empty
            // group, matching the selected-document branch above.
            if (pendingDocument.getValue() != null) {
                composer.startReplaceableGroup(1089214764);
                ChecklistDocument pending = (ChecklistDocument) pendingDocument.getValue();
                Long pendingId = pending != null ? pending.getId() : null;
                if (pendingId != null) {
                    composer.startReplaceableGroup(1089310678);
                    ChecklistComponents components = ChecklistComponents.INSTANCE;
                    // The confirm and dismiss actions capture only the pending state, so each is
                    // built once.
                    Object confirmTmp = composer.rememberedValue();
                    MutableState confirmStateRef = pendingDocument;
                    if (confirmTmp == empty) {
                        confirmTmp = new ResetOrRefreshAction(
                                confirmStateRef,
                                0
                        );
                        composer.updateRememberedValue(confirmTmp);
                    }
                    Function0 onConfirm = (Function0) confirmTmp;
                    Object dismissTmp = composer.rememberedValue();
                    if (dismissTmp == empty) {
                        dismissTmp = new ResetOrEditNameAction(
                                confirmStateRef,
                                0
                        );
                        composer.updateRememberedValue(dismissTmp);
                    }
                    Function0 onDismiss = (Function0) dismissTmp;
                    // The id is compared by instance as a boxed Long; together with the view model
                    // and the click callback it decides when the delete action is rebuilt.
                    boolean deleteChanged = composer.changed(viewModel) | composer.changedInstance(pendingId) | composer.changedInstance(onDocumentClick);
                    Object deleteActionTmp = composer.rememberedValue();
                    if (deleteChanged || deleteActionTmp == empty) {
                        // The delete action receives the pending document's id rather than the
                        // document, plus the pending state.
                        deleteActionTmp = new DeleteDocAction(
                                viewModel,
                                pendingId,
                                onDocumentClick,
                                confirmStateRef
                        );
                        composer.updateRememberedValue(deleteActionTmp);
                    }
                    // The dialog gets the confirm, dismiss and delete actions in that order.
                    components.ConfirmationDialog(
                            onConfirm,
                            onDismiss,
                            (Function0) deleteActionTmp,
                            composer,
                            3126
                    );
                } else {
                    composer.startReplaceableGroup(1082158358);
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1082158358);
            }
            composer.endReplaceableGroup();
            // The panel is drawn only while finishedFlag holds true.
            if (((Boolean) finishedFlag.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1089759589);
                // With no current category the panel is told the list is not complete.
                boolean isComplete = currentCategory != null ? currentCategory.isFinished() : false;
                MutableState finishedShownRef = this.finishedShown;
                // This write happens during composition and only sets true; an unfinished category
                // leaves finishedShown untouched.
                if (isComplete) {
                    finishedShownRef.setValue(Boolean.TRUE);
                }
                ChecklistComponents components = ChecklistComponents.INSTANCE;
                Object finishedFlagRef = composer.rememberedValue();
                if (finishedFlagRef == empty) {
                    // Built once with the finishedFlag and finishedShown states and reused on
                    // later passes, since both are fields fixed for this instance.
                    finishedFlagRef = new io.intercom.android.sdk.m5.conversation.ui.p0_2(
                            finishedFlag,
                            finishedShownRef
                    );
                    composer.updateRememberedValue(finishedFlagRef);
                }
                Function0 onComplete = (Function0) finishedFlagRef;
                // The panel receives a fixed mask, the remembered completion action and whether
                // the current category is finished.
                components.ChecklistPanel(
                        390,
                        onComplete,
                        composer,
                        isComplete
                );
            } else {
                composer.startReplaceableGroup(1082158358);
            }
            composer.endReplaceableGroup();
        } else {
            // When the body is skipped, every node, overlay and remembered value stays as the last
            // composition left it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
