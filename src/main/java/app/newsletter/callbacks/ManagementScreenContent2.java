/*
 * Content lambda that takes padding, a composer and an int. It lays out one box node with a fill
 * element, a secondary background colour and the given padding, and chooses what to show inside
 * from uiState. The loading state shows LoadingIndicator, and the error state shows
 * ErrorRetryContent wired to onDismiss. The loaded state wraps a NewsletterManagementContent
 * lambda and hands it to RefreshBox.b with enabled and onClose. Any other state throws the error
 * built by BranchErrors.c.
 */
package app.newsletter.callbacks;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.core2.BackgroundModifiers;
import app.compose.util.ComposableHost;
import app.compose.util.ComposableLambdaKt;
import app.errors.BranchErrors;
import app.graphics.Start;
import app.layout.BoxLayout;
import app.layout.ContentPadding;
import app.layout.PaddingKt;
import app.layout.bounds.LayoutPolicy;
import app.loader2.RefreshBox;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier2;
import app.node.ComposeNode;
import app.nodeupdate.ComposeLayoutNodeSetter;
import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocalMap;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManagementScreenContent2 implements Function3 {
    public final NewsletterManagementViewModel.UiState uiState;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function0 onClose;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onSave;
    public final Function3 content;
    public final Function2 contentBody;

    public ManagementScreenContent2(NewsletterManagementViewModel.UiState uiState, Function0 function0, boolean enabled, Function0 function02, Set set, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function3 function3, Function2 function2) {
        this.uiState = uiState;
        this.onDismiss = function0;
        this.enabled = enabled;
        this.onClose = function02;
        this.selectedIds = set;
        this.onSelect = function1;
        this.onEdit = function12;
        this.onDelete = function13;
        this.onSave = function14;
        this.content = function3;
        this.contentBody = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentPadding.getClass();
        // If neither bit 2 nor bit 4 is set (mask 6), one of them is added from
        // composer.N(contentPadding): 4 when it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(contentPadding) ? 4 : 2;
        }
        // The second argument is true unless intValue & 19 equals 18. For instance, intValue 2
        // gives 2, so it is true, while intValue 18 gives false. When composer.r returns false,
        // only composer.H runs and nothing below is built.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            // The same fill element is the base of this modifier and is also passed to
            // RefreshBox.b. The background modifier is built first, and the contentPadding padding
            // is applied on top of it.
            Modifier2 modifier = PaddingKt.e(BackgroundModifiers.b(fillElement, CymedorColor.BackgroundSecondary.getColor(composer, 6), Start.a), contentPadding);
            LayoutPolicy measurePolicy = BoxLayout.d(Alignment.AlignmentCompanion.a, false);
            int hashCode = Long.hashCode(composer.m());
            CompositionLocalMap localMap = composer.p();
            Modifier2 materialized = ComposedModifier.c(modifier, composer);
            ComposeNode.v.getClass();
            e_2$a nodeFactory = ComposeNode.Companion.b_4;
            // When composer.k() returns null, ComposerKt.b() is called and null is thrown, which
            // raises NullPointerException if b returns normally. No node is started in that case.
            if (composer.k() == null) {
                ComposerKt.b();
                throw null;
            }
            composer.G();
            // composer.g() chooses between composer.d(nodeFactory) and composer.q(). In both cases
            // the setters below then receive the measure policy, local map, hash code and
            // materialized modifier.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            ComposeLayoutNodeSetter.i(ComposeNode.Companion.f_4, measurePolicy, composer);
            ComposeLayoutNodeSetter.i(ComposeNode.Companion.e_4, localMap, composer);
            ComposeLayoutNodeSetter.g(composer, hashCode, ComposeNode.Companion.g);
            ComposeLayoutNodeSetter.h(composer, ComposeNode.Companion.h);
            ComposeLayoutNodeSetter.i(ComposeNode.Companion.d_4, materialized, composer);
            NewsletterManagementViewModel.UiState uiState = this.uiState;
            // The states are tested in the order loading, error, loaded. Each branch is bracketed
            // by composer.O, with its own constant key, and composer.I.
            if (uiState instanceof NewsletterManagementViewModel.UiState.UiStateLoading) {
                composer.O(-58268122);
                NewsletterManagementKt.LoadingIndicator(composer, 6);
                composer.I();
            } else if (uiState instanceof NewsletterManagementViewModel.UiState.UiStateError) {
                composer.O(-58265781);
                NewsletterManagementKt.ErrorRetryContent(this.onDismiss, composer, 6);
                composer.I();
            } else if (uiState instanceof NewsletterManagementViewModel.UiState.UiStateLoaded) {
                composer.O(-58262787);
                // The lambda has its own fixed key and captures the loaded uiState, the selection
                // set, the four Function1 callbacks, content and contentBody.
                ComposableHost loadedContent = ComposableLambdaKt.c(-1713565156, new NewsletterManagementContent(uiState, this.selectedIds, this.onSelect, this.onEdit, this.onDelete, this.onSave, this.content, this.contentBody), composer);
                RefreshBox.b(this.enabled, this.onClose, fillElement, null, null, null, loadedContent, composer, 1573248, 56);
                composer.I();
            } else {
                throw BranchErrors.c(composer, -58269754);
            }
            // Runs after whichever of the three states was drawn. The final else branch throws
            // before reaching this line.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
