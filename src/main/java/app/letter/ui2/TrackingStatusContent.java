/*
 * Composable body for a letter's tracking action area. When the letter has a tracking status it
 * emits a box, padded by the system window insets when applyInsets is true, and renders
 * LetterActionSection with the letter's status, the tracking status and a remembered
 * LetterHistoryActionHandler. Without a tracking status it composes only an empty group. The
 * handler bundles the context, letter, result launcher and the reply and archive callbacks, and is
 * rebuilt when any of them changes.
 */
package app.letter.ui2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.e_2$a;

import app.activity.ResultLauncher;
import app.lang.Unit;
import app.layout.BoxLayout;
import app.layout.InsetsPadding;
import app.layout.WindowInsetsHolder;
import app.measure.MeasurePolicy;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.updater.ComposeLayoutNodeSetter;

import com.cymedor.android.common.letter.model.Letter;

import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.Modifier2;

import app.node.ComposeNode;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import app.letter.ui.LetterActionSection;

import java.util.WeakHashMap;

public final class TrackingStatusContent implements Function2 {
    public final Letter letter;
    public final boolean applyInsets;
    public final Context context;
    public final ResultLauncher navigator;
    public final Function0 onReply;
    public final Function0 onArchive;

    public TrackingStatusContent(Letter letter, boolean z, Context context, ResultLauncher resultLauncher, Function0 function0, Function0 function02) {
        this.letter = letter;
        this.applyInsets = z;
        this.context = context;
        this.navigator = resultLauncher;
        this.onReply = function0;
        this.onArchive = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is false only when bits 0–1 of the mask equal 2; masks 0, 1 and 3
        // always run the body.
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            Letter letter2 = this.letter;
            Letter.TrackingStatus trackingStatus = letter2.getTrackingStatus();
            // With no tracking status, a group with its own key and nothing inside is opened and
            // then closed by the shared endReplaceGroup below.
            if (trackingStatus == null) {
                composer.startReplaceGroup(-1024899341);
            } else {
                // Each branch starts exactly one outer group with a different key, and the single
                // endReplaceGroup at the end closes either one.
                composer.startReplaceGroup(-1024899340);
                Modifier2 modifier2 = Modifier2.ModifierCompanion.INSTANCE;
                // Both inner branches open and close a group, even the empty one, so the composer
                // can tell the inset case from the plain case.
                if (this.applyInsets) {
                    composer.startReplaceGroup(-202641503);
                    WeakHashMap<View, WindowInsetsHolder> viewMap = WindowInsetsHolder.viewMap;
                    // Padding comes from the system insets of the WindowInsetsHolder current for
                    // this composition.
                    modifier2 = InsetsPadding.windowInsetsPadding(modifier2, WindowInsetsHolder.Companion.current(composer).systemInsets);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-202554734);
                    composer.endReplaceGroup();
                }
                Modifier2 modifier3 = modifier2;
                Alignment alignmentStart = Alignment.AlignmentCompanion.TopStart;
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignmentStart, false);
                // The key hash, local map and materialized modifier are captured before the node
                // starts and written into it right after, in this order.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                Modifier2 modify = ComposedModifier.materialize(modifier3, composer);
                ComposeNode.Companion.getClass();
                e_2$a constructor = ComposeNode.Companion.Constructor;
                // Emitting a node needs an applier; without one invalidApplier is called and the
                // method ends by throwing.
                if (composer.getApplier() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                // A new node is created while inserting; otherwise the existing node is reused and
                // updated by the setters below.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetMeasurePolicy, boxPolicy, composer);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetCompositionLocalMap, composition, composer);
                ComposeLayoutNodeSetter.setKeyHash(composer, hashCode, ComposeNode.Companion.SetCompositeKeyHash);
                ComposeLayoutNodeSetter.applyOnReuse(composer, ComposeNode.Companion.ApplyOnReuse);
                ComposeLayoutNodeSetter.set(ComposeNode.Companion.SetModifier, modify, composer);
                Letter.Status status = letter2.getStatus();
                Context context2 = this.context;
                // The five checks are joined with | rather than ||, so every changed and
                // changedInstance call runs each time and none is skipped once an earlier one
                // reports a change.
                boolean changed = composer.changedInstance(context2) | composer.changedInstance(letter2)
                        | composer.changedInstance(this.navigator) | composer.changed(this.onReply)
                        | composer.changed(this.onArchive);
                Object actionHandler = composer.rememberedValue();
                if (changed || actionHandler == Composer.Companion.Empty) {
                    LetterHistoryActionHandler handler = new LetterHistoryActionHandler(context2, letter2, this.navigator, this.onReply, this.onArchive);
                    composer.updateRememberedValue(handler);
                    actionHandler = handler;
                }
                LetterActionSection.renderAction(status, trackingStatus, (Function1) actionHandler, composer, 0);
                // Closes the box node; only the tracking branch opens one, so only it calls
                // endNode.
                composer.endNode();
            }
            // Closes whichever outer replace group was started above.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
