/*
 * Slot content for a Coil SubcomposeAsyncImage that picks what to draw from the painter's current
 * state. It observes that state as Compose state, so each state change recomposes this block. An
 * error state prints the throwable and shows a local drawable. A loading state builds a full-width
 * box holding a centered spinner. Any other state draws the loaded image through
 * SubcomposeAsyncImageContent. Each branch sits in its own replaceable group with its own key, so
 * a switch between branches replaces the previous branch's nodes rather than matching them.
 */
package app.ui8;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.nodeupdate.ComposeLayoutNodeSetter;
import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AsyncImageContent2 implements Function3 {
    /**
     * Drawable resource id, loaded with painterResource only when the request ends in an error
     * state.
     */
    public final int errorImageRes;
    public final String contentDescription;
    /**
     * Scaling passed only to the error image; the loaded image branch does not use it.
     */
    public final ContentScale contentScale;

    public AsyncImageContent2(int errorImageRes, String contentDescription, ContentScale contentScale) {
        this.errorImageRes = errorImageRes;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        scope.getClass();
        // When the caller left the scope's change state unknown (both bits of mask 6 clear), the
        // scope is compared with the last run and 4 is recorded for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped when the force bit is clear and the flags masked with 19 equal 18,
        // for example an unchanged scope (2) together with the value 16; skipToGroupEnd then keeps
        // the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // collectAsState subscribes to the painter's state flow, so a move from loading to
            // success or error recomposes this lambda.
            AsyncImagePainter.State value = (AsyncImagePainter.State) SnapshotStateKt.collectAsState(scope.getPainter().getState(), composer, 0).getValue();
            boolean isError = value instanceof AsyncImagePainter.State.Error;
            Modifier.Companion companion = Modifier.Companion;
            if (isError) {
                composer.startReplaceableGroup(-1988083153);
                ((AsyncImagePainter.State.Error) value).getResult().getThrowable().printStackTrace();
                // The failure is only printed to standard error before this fallback drawable is
                // loaded and drawn.
                Painter painter = PainterResources_androidKt.painterResource(errorImageRes, composer, 0);
                Modifier modifier = PaddingKt.padding(0.0f, 0.0f, 3, companion);
                ImageKt.Image(painter, contentDescription, modifier, null, contentScale, 0.0f, null, composer, 0x188, 0x68);
                composer.endReplaceableGroup();
            } else if (value instanceof AsyncImagePainter.State.Loading) {
                composer.startReplaceableGroup(-1987759265);
                // The placeholder box takes the full width, while its height follows its single
                // child, the spinner.
                Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The key hash and composition locals are read before the node starts, so the
                // setters below can store them on it.
                int hashCode = Long.hashCode(composer.currentCompositeKeyHash());
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(modifier, composer);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Without an applier this composer cannot emit layout nodes; invalidApplier raises
                // an error first, so the throw null after it is never reached.
                if (composer.getApplier() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                } else {
                    // On first composition a new layout node is built from the constructor; on
                    // later runs the existing node is reused. Either way the setters below write
                    // the measure policy, locals, key hash and modifier into whichever node is
                    // current.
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
                    ComposeLayoutNodeSetter.set(ComposeUiNode.Companion.getSetModifier(), modifier2, composer);
                    // The spinner is given size 48 and is centered in the box through
                    // BoxScopeInstance.align.
                    ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenter()), 48), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 0x3e);
                    // endNode closes the box before the replaceable group ends, mirroring the
                    // order in which they were opened.
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1987516876);
                // Every state that is neither error nor loading, including success and the initial
                // empty state, lands here; only the scope bits of the flags (mask 0xe) are
                // forwarded.
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, null, null, null, null, null, 0.0f, null, false, composer, 0xe & intValue);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
