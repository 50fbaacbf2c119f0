/*
 * Writes each string it receives into the captured state and returns q80.w_2.a;
 * RecruitingStationListLambda hands it to stationCard as the card's update callback.
 */
package app.editprofile.compose;

public final class StringValueSetter implements f90.l_2 {
        public final q1.v1_2 $station;

        public StringValueSetter(q1.v1_2 mutableState) {
            this.$station = mutableState;
        }

        @Override
        public final Object invoke(Object it) {
            String value = (String) it;
            this.$station.setValue(value);
            return q80.w_2.a;
        }
    }
