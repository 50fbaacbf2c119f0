/*
 * Holds every argument of one RecruitingStationScreens.stationList call and replays it on invoke.
 * The incoming composer is used, but the changed argument is ignored. The flag value comes from
 * hm.a_2.f(12582913), and the trailing int constructor argument is not stored.
 */
package app.editprofile.compose;

import java.util.List;

public final class FieldGroupLambda implements f90.p_2 {
        public final List $items;
        public final boolean $enabled;
        public final String $title;
        public final String $emptyMessage;
        public final f90.l_2 $onEdit;
        public final f90.a_2 $onClear;
        public final String $hint;
        public final f90.a_2 $onDone;

        public FieldGroupLambda(List list, boolean enabled, String title, String emptyMessage, f90.l_2 function1, f90.a_2 function0, String hint, f90.a_2 function02, int unused) {
            this.$items = list;
            this.$enabled = enabled;
            this.$title = title;
            this.$emptyMessage = emptyMessage;
            this.$onEdit = function1;
            this.$onClear = function0;
            this.$hint = hint;
            this.$onDone = function02;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            q1.p_2 composable = (q1.p_2) composer;
            // The flags come from a fixed constant and not from changed, so every replay passes
            // the same value.
            int updateChangedFlags = hm.a_2.f(12582913);
            RecruitingStationScreens.stationList(this.$items, this.$enabled, this.$title, this.$emptyMessage, this.$onEdit, this.$onClear, this.$hint, this.$onDone, composable, updateChangedFlags);
            return q80.w_2.a;
        }
    }
