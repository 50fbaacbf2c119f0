/*
 * Composable body for the letter history screen, run inside a host that supplies padding. It emits
 * one top-aligned column containing tabs and a player scaffold. The tab callback is remembered and
 * rebuilt only when the `Navigator` instance or the `PlayerState` changes. The selected tab comes
 * from the integer index held in `tabs`. The scaffold's content is a composable lambda built from
 * the status, list and callbacks captured here.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import app.letter.ui.LetterHistoryTabsKt;
import app.navigation.Navigator;
import app.player.PlayerScaffold;
import app.player.PlayerScaffoldParams;
import app.player.PlayerState;
import app.compose.util.ComposableLambdaKt;
import app.core2.BackgroundModifiers;
import app.ui.graphics.Start;
import app.ui.node.ComposeNode;
import app.ui7.ColorState;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;
import app.ui.updater.ComposeLayoutNodeSetter;

import app.functions.Function1;
import app.functions.Function0;
import app.functions.Function3;

import java.util.List;

import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;

import app.ui.layout.Arrangement;
import app.ui.layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.NavHostState;
import app.ui.layout.PaddingKt;

import kotlin.Unit;

public final class LetterHistoryScreenLambda implements Function3 {
    public final Navigator viewModel;
    public final PlayerState navigator;
    public final ColorState tabs;
    public final NetRequestStatus onTabSelect;
    public final List onOpen;
    public final Function1 onBack;
    public final Function1 onCart;
    public final Function1 tabState;
    public final Function0 status;

    public LetterHistoryScreenLambda(Navigator viewModel, PlayerState navigator, ColorState tabs, NetRequestStatus onTabSelect, List onOpen, Function1 onBack, Function1 onCart, Function1 tabState, Function0 status) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.tabs = tabs;
        this.onTabSelect = onTabSelect;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onCart = onCart;
        this.tabState = tabState;
        this.status = status;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavHostState navHostState = (NavHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        navHostState.getClass();
        // If the caller has not already described the host state, it is checked here. 4 is added
        // when it changed and 2 when it did not, so a flags value of 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(navHostState) ? 4 : 2;
        }
        // With flags 4, the mask 19 gives 4, which differs from 18, so the body runs. With flags
        // 18, the mask gives 18, and the body can be skipped if `shouldExecute` allows it.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The host state supplies the padding, so the column sits inside the area the host leaves
        // free before the background is drawn.
        Modifier2 modifier = BackgroundModifiers.background(PaddingKt.padding(Modifier2.Companion.INSTANCE, navHostState), CymedorColor.BackgroundSecondary.getColor(composer, 6), Start.shape);
        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
        long compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ComposedModifier.materialize(modifier, composer);
        ComposeNode.COMPANION.getClass();
        e_2$a factory = ComposeNode.Companion.Constructor;
        // The `throw null` only ends this branch after `invalidApplier` reports the missing
        // applier.
        if (composer.getApplier() == null) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy, composer);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
        ComposeLayoutNodeSetter.setInt(composer, Long.hashCode(compoundKeyHash), ComposeNode.Companion.SetCompositeKeyHash);
        ComposeLayoutNodeSetter.setBlock(composer, ComposeNode.Companion.ReconcileNode);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materialized, composer);
        Navigator navigator = this.viewModel;
        // The cached callback is replaced when the navigator instance changes or the player state
        // changes, or when no value is stored yet (`Empty`). Otherwise the same `TabSelectAction`
        // is reused, so the tabs see a stable callback across recompositions.
        boolean changedInstance = composer.changedInstance(navigator);
        PlayerState playerState = this.navigator;
        boolean changedInstance2 = changedInstance | composer.changed(playerState);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance2 || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new TabSelectAction(0, navigator, playerState);
            composer.updateRememberedValue(rememberedValue);
        }
        // The stored integer indexes `LetterHistoryTabItem.getEntries()`; a value outside the
        // entry range makes `List.get` throw `IndexOutOfBoundsException`.
        LetterHistoryTabsKt.LetterHistoryTabs(null, (Function1) rememberedValue, (LetterHistoryTabItem) LetterHistoryTabItem.getEntries().get(((Number) this.tabs.getValue()).intValue()), composer, 0);
        // The same `PlayerState` drives both the tab callback and the scaffold. The scaffold's
        // content lambda is wrapped under a fixed key so that it keeps its identity between
        // compositions.
        PlayerScaffold.render(playerState, null, null, null, 0, 0.0f, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(-1322947175, new ProcessBarState(this.onTabSelect, this.onOpen, this.onBack, this.onCart, this.tabState, this.status), composer), composer, 0, 24576, 16382);
        // Closes the column node opened above, after both children have been emitted.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
