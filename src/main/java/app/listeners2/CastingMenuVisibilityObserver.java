package app.listeners2;

import com.jwplayer.ui.views.CastingMenuView;

public final class CastingMenuVisibilityObserver
        implements lifecycle.Observer {
    public final CastingMenuView view;

    public CastingMenuVisibilityObserver(CastingMenuView castingMenuView) {
        this.view = castingMenuView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl3 = (Boolean)object;
        Boolean bl4 = this.view.H.enabled.getValue();
        int n2 = 0;
        boolean bl2 = bl4 != null ? bl4.booleanValue() : false;
        if (bl3 != null ? bl3.booleanValue() : true) {
            this.view.setVisibility(!bl2 ? 8 : n2);
            return;
        }
        // An explicit false hides the view whatever enabled says.
        this.view.setVisibility(8);
    }
}
