/*
 * Composable content for a failed request. It emits one column node with a secondary background,
 * children spaced 16 apart and centred horizontally. The children are a 48 spacer, an error image,
 * an error title in `titleLarge`, and the error's message in `bodyLarge`. The captured status must
 * be a `NetRequestStatus.Error`.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import app.functions.Function3;
import app.onboarding.screens.ContentScope;
import app.ui8.Spacers;
import app.core2.BackgroundModifiers;
import app.ui.foundation.ImageKt;
import app.ui.graphics.Start;
import app.ui.lambda.TextStyle2;
import app.ui.layout.Arrangement;
import app.ui.layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.node.ComposeNode;
import app.ui.resources.PainterResources;
import app.ui.resources.StringResources;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocal;
import app.ui7.CompositionLocalMap;
import app.ui.style.TextAlignment;
import app.ui.updater.ComposeLayoutNodeSetter;

import com.cymedor.android.R;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;

public final class ErrorContentLambda implements Function3 {
    public final NetRequestStatus status;

    public ErrorContentLambda(NetRequestStatus status) {
        this.status = status;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The low bit and the bits under mask 17 decide whether to run. With flags of 16, both
        // arguments are false (0, and 16 != 16 is false), so the group may be skipped.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The background modifier is built first because it is materialized below and set on the
        // column node.
        Modifier2 modifier = BackgroundModifiers.background(androidx.compose.foundation.layout.b_2.c, CymedorColor.BackgroundSecondary.getColor(composer, 6), Start.shape);
        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16), Alignment.Companion.CenterHorizontally, composer, 54);
        long compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ComposedModifier.materialize(modifier, composer);
        ComposeNode.COMPANION.getClass();
        e_2$a factory = ComposeNode.Companion.Constructor;
        // With no applier there is nothing to emit into; `invalidApplier` reports this, and the
        // `throw null` ends the branch without reaching the node calls.
        if (composer.getApplier() == null) {
            ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created; on later passes the existing node
        // at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // These setters configure the node in a fixed sequence: measure policy, composition
        // locals, compound key hash, reconcile, then modifier. The modifier comes last, after the
        // locals have been resolved on the node.
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, measurePolicy, composer);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetResolvedCompositionLocals, currentCompositionLocalMap, composer);
        ComposeLayoutNodeSetter.setInt(composer, Long.hashCode(compoundKeyHash), ComposeNode.Companion.SetCompositeKeyHash);
        ComposeLayoutNodeSetter.setBlock(composer, ComposeNode.Companion.ReconcileNode);
        ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, materialized, composer);
        // Everything emitted from here until `endNode` becomes a child of the column, in this
        // order, from top to bottom.
        Spacers.INSTANCE.spacerHeight(48, composer, 6);
        Modifier2 m = androidx.compose.foundation.layout.b_2.m(Modifier2.Companion.INSTANCE, 48);
        ImageKt.Image(PainterResources.painterResource(R.drawable.error, composer, 0), null, m, null, null, 0.0f, null, composer, 440, 120);
        String f = StringResources.stringResource(composer, R.string.error);
        CompositionLocal compositionLocal = LocalTypography.local;
        MaterialText.text(f, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((CymedorTypography) composer.consume(compositionLocal)).titleLarge, composer, 0, 0, 131070);
        // The cast fails with a `ClassCastException` if the status is not an `Error`. A null
        // message is shown as the text "null" because `String.valueOf` is used.
        String valueOf = String.valueOf(((NetRequestStatus.Error) this.status).getError().getMessage());
        TextStyle2 textStyle2 = ((CymedorTypography) composer.consume(compositionLocal)).bodyLarge;
        MaterialText.text(valueOf, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 130046);
        // Closes the node opened by `startReusableNode`; every start must be matched like this, or
        // the composer's group structure breaks.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
