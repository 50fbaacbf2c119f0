/*
 * Replays GenderSelectionDialog with the captured selection and the select and dismiss callbacks.
 * The stored $$changed, with bit 1 set, goes through hm.a_2.f, and the incoming changed argument
 * is ignored.
 */
package app.editprofile.compose;

import com.cymedor.android.common.user.network.model.Gender;

public final class GenderOptionLambda implements f90.p_2 {
        public final Gender $selected;
        public final f90.l_2 $onSelect;
        public final f90.a_2 $onDismiss;
        public final int $$changed;

        public GenderOptionLambda(Gender gender, f90.l_2 function1, f90.a_2 function0, int changed) {
            this.$selected = gender;
            this.$onSelect = function1;
            this.$onDismiss = function0;
            this.$$changed = changed;
        }

        @Override
        public final Object invoke(Object open, Object changed) {
            q1.p_2 composer = (q1.p_2) open;
            // Example: a stored $$changed of 6 becomes 7 before hm.a_2.f is applied.
            int updateChangedFlags = hm.a_2.f(this.$$changed | 1);
            SelectionDialogs.GenderSelectionDialog(this.$selected, this.$onSelect, this.$onDismiss, composer, updateChangedFlags);
            return q80.w_2.a;
        }
    }
