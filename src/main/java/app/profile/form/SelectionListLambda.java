/*
 * Holds the fields of a personal-information form and replays them into
 * PersonalInfoScreen.personalInfoForm each time this two-argument Kotlin function is invoked. All
 * seventeen constructor arguments are stored as final fields in declaration order. Invoke passes
 * the fourteen data values first, then the p_2 argument, then three int flag words. The second
 * invocation argument is read but plays no part in the call.
 */
package app.profile.form;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class SelectionListLambda implements Function2 {

    public final String title;
    public final Function1 onTitleChange;
    public final String subtitle;
    public final Function1 onSubtitleChange;
    public final String tag;
    public final Function1 onTagChange;
    public final boolean enabled;
    public final String hint;
    public final boolean selected;
    public final Function1 onSelect;
    public final List items;
    /**
     * Count and list are forwarded independently, and nothing here compares count with
     * items.size().
     */
    public final int count;
    public final boolean checked;
    public final Function1 onCheck;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    public SelectionListLambda(
            String title,
            Function1 onTitleChange,
            String subtitle,
            Function1 onSubtitleChange,
            String tag,
            Function1 onTagChange,
            boolean enabled,
            String hint,
            boolean selected,
            Function1 onSelect,
            List items,
            int count,
            boolean checked,
            Function1 onCheck,
            int changed,
            int changedFlags,
            int defaultFlags

    ) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.subtitle = subtitle;
        this.onSubtitleChange = onSubtitleChange;
        this.tag = tag;
        this.onTagChange = onTagChange;
        this.enabled = enabled;
        this.hint = hint;
        this.selected = selected;
        this.onSelect = onSelect;
        this.items = items;
        this.count = count;
        this.checked = checked;
        this.onCheck = onCheck;

        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedInt) {
        p_2 c = (p_2) composer;
        // Unboxing still throws for a null or non-Integer second argument, though the value is
        // unused.
        int unused = ((Integer) changedInt);

        // Only the first flag word gets its low bit forced on before hm.a_2.f, so a changed of 6
        // enters as 7 and a changed of 7 stays 7.
        int newChanged      = hm.a_2.f(changed | 1);
        // The second flag word goes through hm.a_2.f unmodified, and defaultFlags skips hm.a_2.f
        // entirely.
        int newChangedFlags = hm.a_2.f(changedFlags);

        PersonalInfoScreen.personalInfoForm(
                title, onTitleChange,
                subtitle, onSubtitleChange,
                tag, onTagChange,
                enabled,
                hint,
                selected,
                onSelect,
                items,
                count,
                checked,
                onCheck,
                c,
                newChanged, newChangedFlags, defaultFlags
        );

        return Unit.INSTANCE;
    }
}
