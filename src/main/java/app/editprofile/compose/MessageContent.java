/*
 * Content lambda that draws RecruitingStationScreens.sectionTitle for the stored title. The
 * caller's flags are null-checked and then replaced by a fixed value from updateChangedFlags.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.flags.ChangedFlags;
import app.runtime.UnitValue;

public final class MessageContent implements app.functions.Lambda2 {
    public final String $title;

    public MessageContent(String str, int i) {
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        RecruitingStationScreens.sectionTitle(this.$title, composer, flags);
        return UnitValue.INSTANCE;
    }
}
