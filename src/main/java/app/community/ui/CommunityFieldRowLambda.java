/*
 * Composable lambda that passes the captured field, value, enabled flag, click, change and done
 * callbacks and modifier straight to CommunityFieldRow.renderFieldRow.
 */
package app.community.ui;

import com.cymedor.android.community.data.models.CommunityField;

public final class CommunityFieldRowLambda implements f90.p_2 {
    public final boolean $enabled;
    public final CommunityField $field;
    public final f2.j_2 $modifier;
    public final f90.l_2 $onChange;
    public final f90.a_2 $onClick;
    public final f90.a_2 $onDone;
    public final String $value;

    public CommunityFieldRowLambda(CommunityField field, String value, boolean enabled, f90.a_2 onClick, f90.l_2 onChange, f90.a_2 onDone, f2.j_2 modifier, int changed) {
        this.$field = field;
        this.$value = value;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$modifier = modifier;
    }

    /**
     * Each invoke renders the row with the values fixed at construction, so showing new values
     * needs a new instance.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        // The flags are always hm.a_2.f(1), recomputed on each call and not taken from changedArg.
        int flags = hm.a_2.f(1);
        CommunityFieldRow.INSTANCE.renderFieldRow(this.$field, this.$value, this.$enabled, this.$onClick, this.$onChange, this.$onDone, this.$modifier, composer, flags);
        return q80.w_2.a;
    }
}
