/*
 * Two composable bodies behind one Function2, chosen by which constructor ran. Kind 0 forwards a
 * request status, letter list, three callbacks, an action and a Function0 to
 * LetterHistoryContent2.LetterHistoryScreen. Kind 1 emits a column on the color scheme's
 * background containing a caption and a box, then fills the box with the recruiter dashboard or
 * the recruit preparation content according to the main state's user type. The fields are shared
 * Object slots whose types differ by kind, so each branch casts them back, and values from one
 * constructor fail those casts in the other branch. Kind 1 builds its two layout nodes by hand, so
 * node starts and ends must stay balanced.
 */
package app.letter.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.attribution.AppNavigator;
import app.callbacks.ForwardingCallback;
import app.foundation.NodeUpdates;
import app.graphics.Shapes;
import app.lang.Function;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.measure.MeasurePolicy;
import app.muster.MusterNavigationCallback;
import app.node.ComposeNode;
import app.res.StringResources;
import app.runtime.RecomposeFlags;
import app.ui6.ColorScheme;
import app.ui6.LocalColorScheme;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui8.ThemedComponents;
import app.updater.ComposeLayoutNodeSetter;

import com.cymedor.android.R;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.features.letter.activities.LetterMessageHistoryAction;
import com.cymedor.android.features.letter.activities.ZeroArgLambda;
import com.cymedor.android.features.letter.activities.ZeroArgNavigationLambda;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitPrepareContentKt;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.RecruiterDashboardContentKt;

import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.Modifier2;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import java.util.List;

import app.core2.BackgroundModifiers;

public final class MusterDashboardContent implements Function2 {
    /**
     * Set to 0 by the letter-history constructor and to 1 by the muster constructor.
     */
    public final int kind;
    /**
     * A NetRequestStatus for kind 0, the MusterMainState for kind 1.
     */
    public final Object status;
    /**
     * The letter list for kind 0, the recruiter dashboard view model for kind 1.
     */
    public final Object data;
    public final Function1 onItemClick;
    /**
     * A Function1 for kind 0, the AppNavigator for kind 1.
     */
    public final Object onSelect;
    /**
     * A Function1 for kind 0, a Function2 change callback for kind 1.
     */
    public final Function onChange;
    /**
     * The LetterMessageHistoryAction for kind 0, the MusterViewModel for kind 1.
     */
    public final Object viewModel;
    /**
     * A Function0 for kind 0, the recruit dashboard view model for kind 1.
     */
    public final Object onAction;

    public MusterDashboardContent(NetRequestStatus netRequestStatus, List list, Function1 function1, Function1 function12, Function1 function13, LetterMessageHistoryAction letterMessageHistoryAction, Function0 function0, int i) {
        this.kind = 0;
        this.status = netRequestStatus;
        this.data = list;
        this.onItemClick = function1;
        this.onSelect = function12;
        this.onChange = function13;
        this.viewModel = letterMessageHistoryAction;
        this.onAction = function0;
    }

    /**
     * Parameters land in fields out of order: appNavigator goes to onSelect, function2 to
     * onChange, function1 to onItemClick and the recruit view model to onAction.
     */
    public MusterDashboardContent(MusterViewModel.MusterMainState musterMainState, MusterRecruiterDashboardViewModel musterRecruiterDashboardViewModel, AppNavigator appNavigator, Function2 function2, Function1 function1, MusterViewModel musterViewModel, MusterRecruitDashboardViewModel musterRecruitDashboardViewModel) {
        this.kind = 1;
        this.status = musterMainState;
        this.data = musterRecruiterDashboardViewModel;
        this.onSelect = appNavigator;
        this.onChange = function2;
        this.onItemClick = function1;
        this.viewModel = musterViewModel;
        this.onAction = musterRecruitDashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LetterHistoryContent2.LetterHistoryScreen((NetRequestStatus) this.status, (List) this.data, this.onItemClick, (Function1) this.onSelect, (Function1) this.onChange, (LetterMessageHistoryAction) this.viewModel, (Function0) this.onAction, composer, RecomposeFlags.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when bits 0–1 equal 2; for example a mask of 3
                // runs the body.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
                    // The background color is read from the LocalColorScheme composition local, so
                    // it follows the active theme.
                    long color = ((ColorScheme) composer2.consume(LocalColorScheme.KEY)).background;
                    Shapes.Rectangle rectangle = Shapes.RECTANGLE;
                    Modifier2 modifier2 = BackgroundModifiers.background(Modifier2.ModifierCompanion.INSTANCE, color, rectangle).then(fillMaxSize);
                    // The column stacks its children from the top, aligned to the start edge.
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.AlignmentCompanion.Start, composer2, 0);
                    // The composite key hash, the current local map and the materialized modifier
                    // are captured before the node starts and written into it right after.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier2 columnModifier = ComposedModifier.materialize(modifier2, composer2);
                    ComposeNode.Companion.getClass();
                    e_2$a constructor = ComposeNode.Companion.Constructor;
                    // Emitting a node needs an applier; without one invalidApplier is called and
                    // the method ends by throwing.
                    if (composer2.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // On first composition a new node is made with the constructor; on later ones
                    // the existing node is reused, and the setters below write the measure policy,
                    // locals, key hash, reuse hook and modifier into it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, columnPolicy, composer2);
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetCompositionLocalMap, localMap, composer2);
                    ComposeLayoutNodeSetter.setKeyHash(composer2, Integer.valueOf(keyHash), ComposeNode.Companion.SetCompositeKeyHash);
                    ComposeLayoutNodeSetter.applyOnReuse(composer2, ComposeNode.Companion.ApplyOnReuse);
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, columnModifier, composer2);
                    // The caption reads the waypoints string resource and is the column's first
                    // child, above the box.
                    String f = StringResources.stringResource(composer2, R.string.waypoints);
                    ThemedComponents.INSTANCE.Caption(48, f, composer2, false);
                    Alignment alignmentStart = Alignment.AlignmentCompanion.TopStart;
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignmentStart, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
                    // The box's modifier is only the FillElement, without the background that the
                    // column carries.
                    Modifier2 modify = ComposedModifier.materialize(fillMaxSize, composer2);
                    if (composer2.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, boxPolicy, composer2);
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetCompositionLocalMap, composition, composer2);
                    // Same node updates as for the column, with the key hash and the reuse hook
                    // written in one call.
                    NodeUpdates.setKeyHashAndReuse(hashCode, composer2, ComposeNode.Companion.SetCompositeKeyHash, composer2, ComposeNode.Companion.ApplyOnReuse);
                    ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, modify, composer2);
                    MusterViewModel.MusterMainState mainState = (MusterViewModel.MusterMainState) this.status;
                    // The user type ordinal picks the content: 1 shows the recruiter dashboard,
                    // and every other ordinal shows recruit preparation.
                    int ordinal = mainState.userType.ordinal();
                    MusterRecruitDashboardViewModel musterRecruitDashboardViewModel = (MusterRecruitDashboardViewModel) this.onAction;
                    Function1 function1 = this.onItemClick;
                    AppNavigator appNavigator = (AppNavigator) this.onSelect;
                    Function2 function2 = (Function2) this.onChange;
                    MusterViewModel musterViewModel = (MusterViewModel) this.viewModel;
                    MusterRecruiterDashboardViewModel musterRecruiterDashboardViewModel = (MusterRecruiterDashboardViewModel) this.data;
                    if (ordinal != 1) {
                        composer2.startReplaceGroup(-184402106);
                        boolean inTheArmy = mainState.isInTheArmy;
                        // The changed and changedInstance calls are joined with | rather than ||,
                        // so both always run; the callback is rebuilt when function1 or the
                        // MusterViewModel instance changes.
                        boolean changed = composer2.changed(function1) | composer2.changedInstance(musterViewModel);
                        Object actionCallback = composer2.rememberedValue();
                        if (changed || actionCallback == Composer.Companion.Empty) {
                            actionCallback = new MusterNavigationCallback(function1, musterViewModel);
                            composer2.updateRememberedValue(actionCallback);
                        }
                        Function1 function12 = (Function1) actionCallback;
                        // This zero-argument callback captures only function1, so it is keyed on
                        // function1 alone.
                        boolean itemClickChanged = composer2.changed(function1);
                        Object navigationCallback = composer2.rememberedValue();
                        if (itemClickChanged || navigationCallback == Composer.Companion.Empty) {
                            navigationCallback = new ZeroArgNavigationLambda(function1, 3);
                            composer2.updateRememberedValue(navigationCallback);
                        }
                        // isInTheArmy is read from the main state on each composition, while the
                        // recruit view model and navigator are passed straight through.
                        RecruitPrepareContentKt.RecruitPrepareContent(musterViewModel, musterRecruitDashboardViewModel, function12, inTheArmy, appNavigator, (Function0) navigationCallback, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-184957688);
                        boolean inTheArmy = mainState.isInTheArmy;
                        // function2 is wrapped in a ForwardingCallback with kind 1, keyed on
                        // function2 alone.
                        boolean changeChanged = composer2.changed(function2);
                        Object changeCallback = composer2.rememberedValue();
                        if (changeChanged || changeCallback == Composer.Companion.Empty) {
                            changeCallback = new ForwardingCallback(function2, 1);
                            composer2.updateRememberedValue(changeCallback);
                        }
                        Function1 function13 = (Function1) changeCallback;
                        // The zero-argument click callback captures only function1 and is rebuilt
                        // only when it changes.
                        boolean itemClickChanged = composer2.changed(function1);
                        Object clickCallback = composer2.rememberedValue();
                        if (itemClickChanged || clickCallback == Composer.Companion.Empty) {
                            clickCallback = new ZeroArgLambda(function1, 4);
                            composer2.updateRememberedValue(clickCallback);
                        }
                        RecruiterDashboardContentKt.RecruiterDashboardContent(musterRecruiterDashboardViewModel, appNavigator, function13, (Function0) clickCallback, inTheArmy, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The two endNode calls close the box and then the column, matching the two
                    // startReusableNode calls; both dashboard branches close their replace group
                    // before this point.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
