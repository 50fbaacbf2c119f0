/*
 * The constructor used fixes the kind. The Context constructor sets kind 0, which calls
 * UiUtils.showAppUpdateDialog with that context. The Relationship constructor sets kind 1, which
 * passes the relationship's string, a style and a color to uj_2.b. Both kinds take a p_2 and an
 * Integer and return Unit.
 */
package app.onboarding4;

import android.content.Context;

import app.util.UiUtils;

import c4.u_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.p_2;

import app.ui.lambda.d2_2;

public final class RelationshipLabelContent implements Function2 {
    public final int kind;
    public final Object source;

    /**
     * flags is ignored, so every instance built this way behaves the same.
     */
    public RelationshipLabelContent(Context context, int flags) {
        this.kind = 0;
        this.source = context;
    }

    public RelationshipLabelContent(DeviceContactsRelationshipAdapter.Relationship relationship) {
        this.kind = 1;
        this.source = relationship;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.source;
                p_2 composer = (p_2) arg1;
                ((Integer) arg2).intValue();
                // The Integer argument is not used here; the last argument is always 1 passed
                // through hm.a_2.f.
                UiUtils.showAppUpdateDialog(context, composer, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
            default: {
                DeviceContactsRelationshipAdapter.Relationship relationship = (DeviceContactsRelationshipAdapter.Relationship) this.source;
                p_2 composer2 = (p_2) arg1;
                int flags = (Integer) arg2;
                // The low bit is the first argument and a mask test the second: flags 2 gives (2 &
                // 3) == 2, so false, while flags 0 or 3 give true.
                if (composer2.r(flags & 1, (flags & 3) != 2)) {
                    String text = relationship.getStringValue();
                    long fontSize = u_2.e(15);
                    hm_2 typography = (hm_2) composer2.D(im_2.a);
                    d2_2 textStyle = typography.k;
                    // style2 is built by passing the typography's k style and fontSize to d2_2.a,
                    // and style2, not textStyle, is what goes to uj_2.b.
                    d2_2 style2 = d2_2.a(textStyle, 0L, fontSize, null, null, null, 0L, null, 0, 0L, null, null, 16777213);
                    // The color is read from the design system's default text entry through the
                    // same p_2.
                    long color = CymedorColor.TextDefault.getColor(composer2, 6);
                    uj_2.b(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer2, 0, 0, 131066);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
