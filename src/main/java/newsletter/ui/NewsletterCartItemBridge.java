/*
 * Captures the arguments for one NewsletterCard.showCard call and replays them when invoked with a
 * composer, adjusting only the two changed-bit fields on each call.
 */
package newsletter.ui;

/**
 * Implements f90.p_2; the second invoke argument is never read, so only the composer comes from
 * outside.
 */
public final class NewsletterCartItemBridge implements f90.p_2 {
    public final String $title;
    public final String $subtitle;
    public final String $statusText;
    public final String $typeText;
    public final String $caption;
    public final int $quantity;
    public final String $recipientName;
    public final String $recipientNote;
    public final boolean $selected;
    public final f90.a_2 $onClick;
    public final f90.a_2 $onLongClick;
    public final f2.j_2 $modifier;
    /**
     * $changed and $changed1 go through hm.a_2.f before use, while $default is passed to showCard
     * untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public NewsletterCartItemBridge(String title, String subtitle, String statusText, String typeText, String caption,
            int quantity, String recipientName, String recipientNote, boolean selected, f90.a_2 onClick,
            f90.a_2 onLongClick, f2.j_2 modifier, int changed, int changed1, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$statusText = statusText;
        this.$typeText = typeText;
        this.$caption = caption;
        this.$quantity = quantity;
        this.$recipientName = recipientName;
        this.$recipientNote = recipientNote;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        // The lowest bit of $changed is forced on before hm.a_2.f, so 6 becomes 7 and 7 stays 7;
        // $changed1 reaches hm.a_2.f without that bit.
        int updatedChanged = hm.a_2.f($changed | 1);
        int updatedChanged1 = hm.a_2.f(this.$changed1);
        // The fields go to showCard in constructor order, followed by the composer and the three
        // ints. Several are Strings, so swapping two of them would still compile.
        NewsletterCard.showCard(this.$title, this.$subtitle, this.$statusText, this.$typeText, this.$caption,
                this.$quantity, this.$recipientName, this.$recipientNote, this.$selected, this.$onClick,
                this.$onLongClick, this.$modifier, composer, updatedChanged, updatedChanged1, this.$default);
        return q80.w_2.a;
    }
}
