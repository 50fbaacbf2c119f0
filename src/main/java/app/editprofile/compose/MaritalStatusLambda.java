/*
 * Replays MaritalStatusSelectionDialog with the captured status and the select and dismiss
 * callbacks. The incoming changed argument is ignored; the stored $$changed with bit 1 set goes
 * through hm.a_2.f instead.
 */
package app.editprofile.compose;

import com.cymedor.android.common.user.network.model.MaritalStatus;

public final class MaritalStatusLambda implements f90.p_2 {
        public final MaritalStatus $value;
        public final f90.l_2 $onSelect;
        public final f90.a_2 $onDismiss;
        public final int $$changed;

        public MaritalStatusLambda(MaritalStatus maritalStatus, f90.l_2 function1, f90.a_2 function0, int changed) {
            this.$value = maritalStatus;
            this.$onSelect = function1;
            this.$onDismiss = function0;
            this.$$changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            q1.p_2 composable = (q1.p_2) composer;
            // Example: a stored $$changed of 0 becomes 1 before hm.a_2.f is applied.
            int updateChangedFlags = hm.a_2.f(this.$$changed | 1);
            SelectionDialogs.MaritalStatusSelectionDialog(this.$value, this.$onSelect, this.$onDismiss, composable, updateChangedFlags);
            return q80.w_2.a;
        }
    }
