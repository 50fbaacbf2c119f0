/*
 * Renders one of three small composable pieces, chosen by kind: a full-width back text button, a
 * centered 140 by 40 outlined button, or a section title. Kinds 0 and 1 take a Function0 payload
 * that becomes the click action, and the default branch takes a String payload. The two button
 * branches check the incoming change flags first and call skipToGroupEnd when they need not run,
 * so the composer keeps the earlier output.
 */
package app.caption;

import androidx.compose.ui.node.e_2$a;

import app.compose.util.ComposableLambdaKt;
import app.core2.BorderStroke;
import app.newsletter.NewsletterCheckoutScreenKt;
import app.ui6.Button;
import app.ui6.ButtonColors;
import app.ui6.ButtonDefaults;
import app.ui8.ButtonComponents;
import app.ui8.OkButtonLambda;
import app.util.DisplayUtils;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import lang.Unit;

import layout.Arrangement;
import layout.Box;
import layout.MeasurePolicy;
import layout.PaddingKt;
import layout.PaddingValuesImpl;
import layout.WindowInsetsPadding;

import node.ComposeNode;

import recompose.ChangedFlags;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;

import updater.ComposeLayoutNodeSetter;

public final class ActionContent implements functions.Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds a Function0 for kinds 0 and 1 and a String for the default branch; invoke casts it by
     * kind, so the payload type has to match the kind chosen at construction.
     */
    public final Object payload;

    /**
     * Always selects the default branch; the int argument is ignored.
     */
    public ActionContent(String str, int i) {
        this.kind = 2;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier2.ModifierCompanion companion = Modifier2.ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    functions.Function0 action = (functions.Function0) this.payload;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The two low flag bits feed shouldExecute: for flags 2, (2 & 3) == 2 makes
                    // the second argument false, while flags 0, 1 or 3 make it true; when it
                    // returns false the previous group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        String text = StringResources.stringResource(composer, com.cymedor.android.R.string.action_back);
                        // Fills the width and adds navigation bar insets, then applies a further
                        // padding call with 16 as its fourth value.
                        Modifier2 modifier = PaddingKt.paddingDefault(WindowInsetsPadding.navigationBarsPadding(androidx.compose.foundation.layout.b_2.d(companion, 1.0F)), 0.0F, 0.0F, 0.0F,
                                16, 7);
                        long color = CymedorColor.TextCaption.getColor(composer, 6);
                        ButtonComponents.instance.showTextButton(text, modifier, color, false, action, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    functions.Function0 action = (functions.Function0) this.payload;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier2 modifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                        // The policy, key hash, locals and materialized modifier are all read
                        // before the node starts, because the setters after startReusableNode
                        // write them into the node just created or reused.
                        MeasurePolicy policy = Box.measurePolicy(Arrangement.top, Alignment.AlignmentCompanion.centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier2 modifier2 = ComposedModifier.materialize(modifier, composer);
                        ComposeNode.companion.getClass();
                        e_2$a constructor = ComposeNode.ComposeNodeCompanion.constructor;
                        // Emitting a node needs an applier; without one invalidApplier is called
                        // and the throw ends the call.
                        if (composer.getApplier() == null) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new node is built from the constructor; on
                        // recomposition the existing node is reused and only updated by the
                        // setters below.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setMeasurePolicy, policy, composer);
                        ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setCompositionLocalMap, locals, composer);
                        ComposeLayoutNodeSetter.setKeyHash(composer, hashCode, ComposeNode.ComposeNodeCompanion.setCompositeKeyHash);
                        ComposeLayoutNodeSetter.apply(composer, ComposeNode.ComposeNodeCompanion.applyNode);
                        ComposeLayoutNodeSetter.set(ComposeNode.ComposeNodeCompanion.setModifier, modifier2, composer);
                        // The outline is 2 wide in the primary-active color, and the button
                        // background comes from BackgroundPrimary.
                        BorderStroke border = DisplayUtils.createBorderWithColor(CymedorColor.ButtonPrimaryActive.getColor(composer, 6), 2);
                        PaddingValuesImpl contentPadding = ButtonDefaults.contentPadding;
                        ButtonColors colors = ButtonDefaults.buttonColors(CymedorColor.BackgroundPrimary.getColor(composer, 6), 0L, 0L, 0L, composer, 14);
                        // Emitted between startReusableNode and endNode, so the 140 by 40 button
                        // becomes the child of the full-width node; its label is OkButtonLambda,
                        // wrapped by rememberLambda under a fixed key.
                        Button.render(action,
                                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.q(companion,
                                140), 40), false, null, colors, null, border, null, ComposableLambdaKt.rememberLambda(339683234, new OkButtonLambda(), composer), composer,
                                805306416, 428);
                        // Closes the node opened by startReusableNode, on both the insert and the
                        // reuse path.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The incoming flags are only cast and null-checked by getClass; SectionTitle
                    // always receives ChangedFlags.update(1) instead.
                    String str = (String) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NewsletterCheckoutScreenKt.SectionTitle(str, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the kind as given, so 0 or 1 select the two button branches.
     */
    public ActionContent(int i, functions.Function0 function0) {
        this.kind = i;
        this.payload = function0;
    }
}
