/*
 * Content lambda that draws RecruitingStationScreens.stationCard from the stored label, selection
 * callback and modifier. The composer is forwarded, but the caller's flag Integer is only
 * null-checked; a fixed value sent through updateChangedFlags is used in its place.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.flags.ChangedFlags;
import app.runtime.UnitValue;
import app.ui.modifier.UiModifier;

public final class LabelledButtonContent implements app.functions.Lambda2 {
    public final String $label;
    public final app.functions.Lambda1 $onSelect;
    public final UiModifier $modifier;

    public LabelledButtonContent(String str, app.functions.Lambda1 function1, UiModifier modifier, int i) {
        this.$label = str;
        this.$onSelect = function1;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.updateChangedFlags(385);
        RecruitingStationScreens.stationCard(this.$label, this.$onSelect, this.$modifier, composer, flags);
        return UnitValue.INSTANCE;
    }
}
