/*
 * Maps its argument according to kind. Kind 0 ignores the argument and returns a DisposeAction for
 * the owner controller. Kind 1 passes the owner function and a Uri to MediaInputSheetContentKt.i.
 * Other kinds turn a message's association map into plain values and apply the result to the
 * owner.
 */
package app.animation;

import android.net.Uri;
import app.navigation2.MessageExtra;
import app.navigation2.MessageModel;
import associations.Associations;
import collections.MapUtil;
import functions.Function1;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final /* synthetic */ class MapTransformer implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ MapTransformer(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new DisposeAction((PlaybackController) this.owner);
            case 1:
                return MediaInputSheetContentKt.i((Function1) this.owner, (Uri) obj);
            default:
                MessageModel entity = (MessageModel) obj;
                Map associationMap = entity.associations();
                // The LinkedHashMap keeps the source map's iteration order, and its initial
                // capacity comes from MapUtil.mapCapacity of the source size.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtil.mapCapacity(associationMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) associationMap.entrySet()) {
                    // Each MessageExtra is replaced by its value field, while keys are kept
                    // unchanged.
                    linkedHashMap.put(entry.getKey(), ((MessageExtra) entry.getValue()).value);
                }
                return Associations.apply(this.owner, linkedHashMap);
        }
    }
}
