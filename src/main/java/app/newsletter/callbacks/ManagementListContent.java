/*
 * Recomposition callback for NewsletterManagementKt.NewsletterManagementContent. It holds every
 * argument of one call and replays that call with the composer it is handed. The fourteen stored
 * values are passed in constructor order. Three int values carry the flags, and two of them go
 * through RecomposeFlags.f first.
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManagementListContent implements Function2 {
    public final NewsletterManagementViewModel.UiState uiState;
    public final NewsletterManagementViewModel.ActionResult listState;
    public final Set selectedIds;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onClose;
    public final Function3 content;
    public final Function2 contentBody;
    public final Function0 onRetry;
    public final int flags;
    public final int flagsExtra;
    public final int flagsLast;

    /**
     * invoke passes the fields on in the same order as these parameters, so what matters is
     * position. Reordering one side without the other would swap callbacks of the same Function
     * type without any compile error.
     */
    public ManagementListContent(NewsletterManagementViewModel.UiState uiState, NewsletterManagementViewModel.ActionResult actionResult, Set set, boolean enabled, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function1 function12, Function1 function13, Function1 function14, Function3 function3, Function2 function2, Function0 function04, int flags, int flagsExtra, int flagsLast) {
        this.uiState = uiState;
        this.listState = actionResult;
        this.selectedIds = set;
        this.enabled = enabled;
        this.onSelect = function1;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onSave = function03;
        this.onDismiss = function12;
        this.onChange = function13;
        this.onClose = function14;
        this.content = function3;
        this.contentBody = function2;
        this.onRetry = function04;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
        this.flagsLast = flagsLast;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags value gets bit 1 ORed in: flags 0x10 becomes f(0x11), while
        // flagsExtra 0x10 goes in as f(0x10).
        int updatedFlags = RecomposeFlags.f(this.flags | 1);
        int updatedFlagsExtra = RecomposeFlags.f(this.flagsExtra);
        // flagsLast is passed as stored, without going through RecomposeFlags.f.
        NewsletterManagementKt.NewsletterManagementContent(this.uiState, this.listState, this.selectedIds, this.enabled, this.onSelect, this.onEdit, this.onDelete, this.onSave, this.onDismiss, this.onChange, this.onClose, this.content, this.contentBody, this.onRetry, composer, updatedFlags, updatedFlagsExtra, this.flagsLast);
        return Unit.INSTANCE;
    }
}
