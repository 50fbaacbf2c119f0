/*
 * Composes a skeleton loading layout inside a column padded 16 on every side, with children 12
 * apart and centred horizontally. The column holds a start-arranged row: a skeleton spacer, a
 * weight element of 1.0 with fill, and a second skeleton spacer. Below the row come another
 * skeleton spacer, a horizontal divider in the default text colour at 0.15 alpha, and one or two
 * further skeleton spacers, depending on showsExtraRows. Both layout nodes go through the same
 * sequence: check the applier, create or reuse the node, set the properties, and end the node.
 */
package app.letter.unlockmultiphoto;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import checks.Preconditions;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import core.Unit;

import functions.Function2;

import graphics.Colors;

import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Paddings;
import layout.RowColumnWeight;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;

import app.ui6.Divider;

import node.ComposeNode;
import node.ComposeNode.ComposeNodeCompanion.ComposeNodeInit;
import node.ComposeNode.ComposeNodeCompanion.SetCompositeKeyHash;
import node.ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
import node.ComposeNode.ComposeNodeCompanion.SetModifier;
import node.ComposeNode.ComposeNodeCompanion.SetResolvedCompositionLocals;

import nodeutil.CompositeKeyHashes;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;

import skeleton.SkeletonModifiers;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class MultiphotoSpacedContent implements Function2 {
    /**
     * False gives one trailing skeleton line and true gives two.
     */
    public final boolean showsExtraRows;

    public MultiphotoSpacedContent(boolean z) {
        this.showsExtraRows = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed flags decide whether anything is emitted; otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier paddedModifier = Paddings.paddingAll(modifierCompanion, 16);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.spacedBy(12),
                    Alignment.Companion.CenterHorizontally, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(paddedModifier, composer);
            // The same node constructor is used for both the column and the row.
            e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
            // Without an applier, invalidApplier is called and the throw ends composition of this
            // content.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.setMeasurePolicy;
            // Properties are written in a fixed order: measure policy, locals, key hash, init,
            // then modifier.
            ComposeLayoutNodeSetter.set(setMeasurePolicy, columnPolicy, composer);
            SetResolvedCompositionLocals setLocals = ComposeNode.ComposeNodeCompanion.setResolvedCompositionLocals;
            ComposeLayoutNodeSetter.set(setLocals, localMap, composer);
            Integer keyHashValue = keyHash;
            SetCompositeKeyHash setKeyHash = ComposeNode.ComposeNodeCompanion.setCompositeKeyHash;
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            ComposeNodeInit initNode = ComposeNode.ComposeNodeCompanion.initNode;
            ComposeLayoutNodeSetter.init(composer, initNode);
            SetModifier setModifier = ComposeNode.ComposeNodeCompanion.setModifier;
            ComposeLayoutNodeSetter.set(setModifier, columnModifier, composer);
            // The row arranges its children from the start edge and centres them vertically.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // The row's modifier is the bare Modifier companion, so the row adds no padding of its
            // own.
            Modifier rowModifier = ComposedModifier.materialize(modifierCompanion, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node follows the same applier check and create-or-reuse step as the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, rowPolicy, composer);
            ComposeLayoutNodeSetter.set(setLocals, rowLocalMap, composer);
            CompositeKeyHashes.update(rowKeyHash, composer, setKeyHash, composer, initNode);
            ComposeLayoutNodeSetter.set(setModifier, rowModifier, composer);
            Spacers.spacer(SkeletonModifiers.skeleton(b_2.e(b_2.d(modifierCompanion, 0.4F), 20), true, composer),
                    composer, 0);
            // Weight must be positive
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight element has weight 1.0, which passes the positive-weight check just
            // above, and fill set to true.
            com.google.android.recaptcha.internal.c_2.b(new RowColumnWeight(1.0F, true), composer);
            Spacers.spacer(SkeletonModifiers.skeleton(b_2.n(64, 28, modifierCompanion), true, composer), composer, 0);
            // Closes the row, so the spacers that follow are children of the column.
            composer.endNode();
            Spacers.spacer(SkeletonModifiers.skeleton(b_2.e(b_2.d(modifierCompanion, 1.0F), 32), true, composer),
                    composer, 0);
            // The divider colour is the default text colour with its alpha set to 0.15.
            Divider.horizontal(null, 0.0F, Colors.copyWithAlpha(CymedorColor.TextDefault.getColor(composer, 6), 0.15F),
                    composer, 0, 3);
            // The replace group wraps the loop, so the changing number of spacers stays inside its
            // own group.
            composer.startReplaceGroup(1414290880);
            // For example, showsExtraRows true gives lineCount 2 and two spacers; false gives 1.
            int lineCount = showsExtraRows ? 2 : 1;
            for (int line = 0; line < lineCount; line++) {
                Spacers.spacer(SkeletonModifiers.skeleton(b_2.e(b_2.d(modifierCompanion, 0.7F), 22), true, composer),
                        composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
