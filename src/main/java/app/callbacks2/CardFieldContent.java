/*
 * Builds a card face inside a BoxWithConstraints by emitting Compose layout nodes directly. An
 * outer full-size column holds a full-width stripe box, a row containing a labelled code box, and
 * a bottom row holding the brand logo. One scale factor taken from the available width multiplies
 * every size, padding, font size and letter spacing, so the whole face resizes in proportion. The
 * captured brand sets both the number of mask positions in the code box and which logo is drawn.
 */
package app.callbacks2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import compositekeys.CompositeKeyUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import layoutnodes.ComposeLayoutNodeSetter;

/**
 * Compose content lambda for a BoxWithConstraints. It receives the scope, the composer and the
 * changed-bit int, and reads the captured string and brand each time it runs.
 */
public final class CardFieldContent implements Function3 {
    public final String cardNumber;
    public final CreditCardBrand brand;

    public CardFieldContent(String cardNumber, CreditCardBrand brand) {
        this.cardNumber = cardNumber;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws NullPointerException on a null scope before any node is emitted.
        $this$BoxWithConstraints.getClass();
        // If the caller has not yet settled whether the scope changed, the composer is asked and
        // the answer is recorded in those bits as 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // When this check fails, the else branch calls skipToGroupEnd and the nodes from the
        // previous pass stay untouched; otherwise the whole tree below is emitted again.
        if ($composer.r(changed & 1, (changed & 19) != 18)) {
            // every size is scaled relative to a 353dp wide card
            float scale = $this$BoxWithConstraints.i() / 353.0f;
            FillElement fillElement = SizeKt.c;
            Arrangement.k verticalArrangement = Arrangement.c;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.m, $composer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves;
            // each node records the hash read just before that node is created.
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = f2.i_2.c(fillElement, $composer);
            ComposeUiNode.Companion.getClass();
            // The same node factory creates every layout node in this method, whether column, row
            // or box; only the measure policy set on each node differs.
            e_2$a factory = ComposeUiNode.Companion.b_4;
            // Emitting a node needs an applier; without one, invalidApplier runs and throw null
            // ends the call with a NullPointerException. The same guard comes before each of the
            // five nodes.
            if ($composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already in the
            // slot is reused, so the setters below must run in both cases.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These setters and nodeBlock are fetched once and reused for every node, which keeps
            // the configuration order the same each time: measure policy, composition locals, key
            // hash, then modifier.
            ComposeUiNode.Companion.c setMeasurePolicy = ComposeUiNode.Companion.f_4;
            ComposeLayoutNodeSetter.set(setMeasurePolicy, columnMeasurePolicy, $composer);
            ComposeUiNode.Companion.e setCompositionLocals = ComposeUiNode.Companion.e_4;
            ComposeLayoutNodeSetter.set(setCompositionLocals, compositionLocalMap, $composer);
            Integer keyHash = compositeKeyHash;
            ComposeUiNode.Companion.b setKeyHash = ComposeUiNode.Companion.g;
            ComposeLayoutNodeSetter.setKeyHash($composer, keyHash, setKeyHash);
            ComposeUiNode.Companion.a nodeBlock = ComposeUiNode.Companion.h;
            ComposeLayoutNodeSetter.apply($composer, nodeBlock);
            ComposeUiNode.Companion.d setModifier = ComposeUiNode.Companion.d_4;
            ComposeLayoutNodeSetter.set(setModifier, materialized, $composer);
            Modifier.Companion modifierCompanion = Modifier.Companion.b;
            // First child of the outer column, sized from 28 * scale.
            com.google.android.recaptcha.internal.c_2.b(SizeKt.e(modifierCompanion, 28 * scale), $composer);
            Modifier stripeWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // stripeHeight is also the logo size in the bottom row, so the stripe and the logo
            // always scale together; it is 44 at scale 1 and 22 at scale 0.5.
            float stripeHeight = 44 * scale;
            Modifier stripeSize = SizeKt.e(stripeWidth, stripeHeight);
            long stripeColor = Color.b(Color.b, 0.6f);
            RectangleShapeKt.a rectangleShape = RectangleShapeKt.a;
            // The stripe box combines stripeSize, a stripeColor made with a 0.6 factor, and
            // rectangleShape; rectangleShape is reused for the code box background.
            BoxKt.Box(BackgroundKt.b(stripeSize, stripeColor, rectangleShape), $composer, 0);
            com.google.android.recaptcha.internal.c_2.b(j0.e0_2.b(), $composer);
            Modifier rowWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // edgePadding is shared by the middle row and the bottom row so their edges line up;
            // it is 24 at scale 1.
            float edgePadding = 24 * scale;
            Modifier rowModifier = PaddingKt.j(rowWidth, 0.0f, 0.0f, edgePadding, 0.0f, 11);
            Arrangement.d horizontalArrangement = Arrangement.b;
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            // horizontalArrangement and verticalAlignment are reused for the bottom row, so both
            // rows place their children the same way.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 6);
            int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = f2.i_2.c(rowModifier, $composer);
            if ($composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, rowMeasurePolicy, $composer);
            ComposeLayoutNodeSetter.set(setCompositionLocals, compositionLocalMap2, $composer);
            // This call receives the same setKeyHash and nodeBlock that the outer column used
            // through two separate calls.
            CompositeKeyUpdater.update(compositeKeyHash2, $composer, setKeyHash, $composer, nodeBlock);
            ComposeLayoutNodeSetter.set(setModifier, materialized2, $composer);
            // The inner column holds the CVV label and the code box, and reuses
            // verticalArrangement with Alignment.Companion.o.
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.o, $composer, 48);
            int compositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = f2.i_2.c(modifierCompanion, $composer);
            if ($composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, columnMeasurePolicy2, $composer);
            ComposeLayoutNodeSetter.set(setCompositionLocals, compositionLocalMap3, $composer);
            CompositeKeyUpdater.update(compositeKeyHash3, $composer, setKeyHash, $composer, nodeBlock);
            ComposeLayoutNodeSetter.set(setModifier, materialized3, $composer);
            // 4294967296L is the sp unit type
            long labelFontSize = TextUnitKt.pack(4294967296L, 9.0f * scale);
            FontWeight labelWeight = FontWeight.g;
            long textColor = Color.f;
            // The label colour is textColor with a 0.5 factor, while the code text below uses
            // textColor unchanged.
            long labelColor = Color.b(textColor, 0.5f);
            long labelSpacing = TextUnitKt.pack(4294967296L, scale * 1.2f);
            // Default mask length; it drops to 3 below unless the brand is AMERICAN_EXPRESS.
            int maskLength = 4;
            m1.uj_2.b("CVV", null, labelColor, null, labelFontSize, labelWeight, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1573254, 0, 261802);
            // smallSize is used twice: scaled for the element after the label, and unscaled for
            // the code box corner size.
            float smallSize = 4;
            com.google.android.recaptcha.internal.c_2.b(SizeKt.e(modifierCompanion, smallSize * scale), $composer);
            // The code box takes 55% of the available width through fillMaxWidth(0.55f), stands 36
            // * scale high, and its background is textColor with a 0.15 factor.
            Modifier valueBoxModifier = BackgroundKt.b(dy.b_2.a(SizeKt.e(SizeKt.fillMaxWidth(modifierCompanion, 0.55f), 36 * scale), RoundedCornerShapeKt.b(smallSize)), Color.b(textColor, 0.15f), rectangleShape);
            MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.f, false);
            int compositeKeyHash4 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = f2.i_2.c(valueBoxModifier, $composer);
            if ($composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, boxMeasurePolicy, $composer);
            ComposeLayoutNodeSetter.set(setCompositionLocals, compositionLocalMap4, $composer);
            CompositeKeyUpdater.update(compositeKeyHash4, $composer, setKeyHash, $composer, nodeBlock);
            ComposeLayoutNodeSetter.set(setModifier, materialized4, $composer);
            CreditCardBrand americanExpress = CreditCardBrand.AMERICAN_EXPRESS;
            CreditCardBrand cardBrand = this.brand;
            // This is an enum identity check, so any other brand, null included, leaves 3
            // positions.
            if (cardBrand != americanExpress) {
                maskLength = 3;
            }
            // Example: a non-AMEX brand with "7" gives a repeat count of max(0, 3 - 1) = 2, so two
            // bullets follow the digit. "12345" gives max(0, -2) = 0, which matters because repeat
            // throws on a negative count. An empty string shows 3 bullets, or 4 for
            // AMERICAN_EXPRESS.
            String value = this.cardNumber;
            // pad the typed digits with bullets up to the brand's code length
            String masked = value.length() == 0 ? StringsKt.repeat("\u2022", maskLength)
                    : com.google.android.gms.internal.measurement.b_2.a(value,
                    StringsKt.repeat("\u2022", Math.max(0, maskLength - value.length())));
            // The code text uses 16 * scale font size and 4 * scale letter spacing, which is 16
            // and 4 at scale 1, and 12 * scale is handed to PaddingKt.j.
            long valueFontSize = TextUnitKt.pack(4294967296L, 16.0f * scale);
            FontWeight valueWeight = FontWeight.i;
            long valueSpacing = TextUnitKt.pack(4294967296L, 4.0f * scale);
            m1.uj_2.b(masked, PaddingKt.j(modifierCompanion, 0.0f, 0.0f, 12 * scale, 0.0f, 11), textColor, null, valueFontSize, valueWeight, null, valueSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 261800);
            // These calls close the code box, the inner column and the middle row, in reverse
            // order of opening; each startReusableNode needs its endNode, or later nodes nest
            // under the wrong parent.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            com.google.android.recaptcha.internal.c_2.b(j0.e0_2.b(), $composer);
            Modifier bottomRowModifier = PaddingKt.j(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, edgePadding, edgePadding, 3);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 6);
            int compositeKeyHash5 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap5 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = f2.i_2.c(bottomRowModifier, $composer);
            if ($composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeLayoutNodeSetter.set(setMeasurePolicy, rowMeasurePolicy2, $composer);
            ComposeLayoutNodeSetter.set(setCompositionLocals, compositionLocalMap5, $composer);
            CompositeKeyUpdater.update(compositeKeyHash5, $composer, setKeyHash, $composer, nodeBlock);
            ComposeLayoutNodeSetter.set(setModifier, materialized5, $composer);
            // This is the only child of the bottom row, and the brand passed here is the same one
            // that chose the mask length.
            CreditCardUiKt.brandLogo(cardBrand, stripeHeight, $composer, 0);
            // These calls close the bottom row and then the outer column, which balances all five
            // opened nodes.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Nothing is emitted here; the composer skips past this group and keeps what it built
            // before.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
