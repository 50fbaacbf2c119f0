/*
 * Row content that draws an optional leading slot followed by a semibold label. When it runs, it
 * emits one layout node with a start-arranged, vertically centered row policy. It then optionally
 * invokes the leading composable followed by a spacer 8 wide, and finally draws the text in the
 * shared label style. The node is created on first composition and reused on later ones.
 */
package app.ui8;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.nodeupdate.ComposeLayoutNodeSetter;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledContent implements Function3 {
    /**
     * May be null; when it is null, neither this slot nor the spacer after it is emitted.
     */
    public final Function2 leadingContent;
    public final String text;

    public LabeledContent(String text, Function2 leadingContent) {
        this.leadingContent = leadingContent;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        rowScope.getClass();
        // The row scope is never compared here. The body is skipped only when the force bit is
        // clear and the flags masked with 17 equal 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Children are placed from the start and centered vertically; the node itself gets a
            // plain Modifier with nothing added.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(Modifier.Companion, composer);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier no node can be emitted; invalidApplier raises an error first, so
            // throw null is not reached.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // The setters run after the create-or-reuse step, so a reused node also receives the
            // current policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeLayoutNodeSetter.setInt(composer, hashCode, setValue);
            ComposeLayoutNodeSetter.setBlock(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            Function2 content = this.leadingContent;
            // The two branches open groups with different keys, so switching leadingContent
            // between null and non-null replaces the group's contents instead of reusing them.
            if (content != null) {
                composer.startReplaceableGroup(1913282076);
                content.invoke(composer, 0);
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer);
            } else {
                composer.startReplaceableGroup(1904745296);
            }
            // This call closes whichever group the branch opened, which is why it sits outside the
            // if.
            composer.endReplaceableGroup();
            // copy$default overrides the label style with semibold weight and leaves the fields
            // outside its bit mask as they were.
            StyledTextKt.StyledText(text, TextStyle.copy$default(AppTypography.INSTANCE.labelStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, 0L, null, 3, 0L, null, null, 16744443), null, composer, 0);
            // The row node is closed only after the text, so the text is its last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
