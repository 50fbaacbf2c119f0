/*
 * Composes a preview column with two sample subscription contact rows, each labeled with a status
 * string and given a click callback. The column node is padded by 16 and spaces its children 8
 * apart. It is emitted by hand in the required order before the two rows are composed into it.
 * Each callback lives in its own remembered slot, created on first composition and read back on
 * later ones, so the two rememberedValue calls must stay in this order.
 */
package app.compose5;

import androidx.compose.ui.node.e_2$a;

import callbacks.PreviewAction;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.login.model.MilitaryBranch;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Padding;

import node.ComposeUiNode;

import app.ui7.Composer;
import app.ui7.Composer.Companion.ComposerEmptyMarker;
import runtime.ComposerErrors;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier;

import updater.ComposeLayoutNodeSetter;

public final class SubscriptionStatusPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 2, (2 & 3) != 2 is false; with changed = 3 it is true. When the composer
        // declines, the previous preview is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(8);
            Modifier padded = Padding.padding(Modifier.Companion.INSTANCE, 16);
            ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(spacing, Alignment.Companion.Start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materializeModifier(padded, composer);
            ComposeUiNode.Companion.getClass();
            e_2$a constructor = ComposeUiNode.Companion.Constructor;
            // No node can be emitted without an applier, so this path ends by throwing.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy, composer);
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap, composer);
            ComposeLayoutNodeSetter.setCompositeKeyHash(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
            ComposeLayoutNodeSetter.initialize(composer, ComposeUiNode.Companion.InitializeNode);
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.SetModifier, materialized, composer);
            // The sample address and contact are built fresh on every composition; only the
            // callbacks below are remembered.
            Address address = new Address(null, null, "456 Oak Ave", null, "San Diego", "CA", null, "92101",
                    null, null, 843, null);
            MilitaryBranch branch = MilitaryBranch.NAVY;
            AddressBookContact contact = new AddressBookContact("user_123", null, "abc", "PVT", "Jane", "Doe",
                    "PVT Doe, Jane", true, address, null, null, branch, 1536, null);
            Object remembered = composer.rememberedValue();
            ComposerEmptyMarker empty = Composer.Companion.Empty;
            // The empty marker means nothing was remembered yet in this slot
            if (remembered == empty) {
                // Stored once, so later recompositions pass the same callback instance to the row.
                remembered = new PreviewAction(1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Both rows reuse these flags: the contact's $stable value ORed with the fixed mask
            // 0x30180.
            int changedFlags = AddressBookContact.$stable | 0x30180;
            // The first row shows the first sample contact with the "Already subscribed" label;
            // both rows also get the same final argument, 26.
            SubscriptionContactRow.row(contact, null, "Already subscribed", null, null, onClick, composer, changedFlags, 26);
            Address address2 = new Address(null, null, "789 Pine St", null, "Austin", "TX", null, "73301",
                    null, null, 843, null);
            AddressBookContact contact1 = new AddressBookContact(null, null, "def", null, "John", "Smith", "John Smith",
                    false, address2, null, null, null, 3584, null);
            // Reads the next slot. Remembered slots are positional, so swapping this lookup with
            // the first one would hand each row the other's stored object.
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                // i_2 is created with 2 and then cast to Function0 when it is passed to the row.
                remembered1 = new com.google.firebase.crashlytics.internal.concurrency.i_2(2);
                composer.updateRememberedValue(remembered1);
            }
            SubscriptionContactRow.row(contact1, null, "In your cart", null, null, (Function0) remembered1, composer,
                    changedFlags, 26);
            // Closes the column after both rows.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
