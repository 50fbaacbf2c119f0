package app.listeners2;

import com.jwplayer.ui.views.QualitySubmenuView;

public final class QualityMenuVisibilityObserver
        implements lifecycle.Observer {
    public final QualitySubmenuView view;

    public QualityMenuVisibilityObserver(QualitySubmenuView qualitySubmenuView) {
        this.view = qualitySubmenuView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl3 = (Boolean)object;
        Boolean bl4 = this.view.c.enabled.getValue();
        int n3 = 0;
        boolean bl2 = bl4 != null ? bl4.booleanValue() : false;
        // Visible only when this flag (null means true) and c's enabled value (null means false)
        // both hold; otherwise GONE.
        if (bl3 != null ? bl3.booleanValue() : true) {
            this.view.setVisibility(!bl2 ? 8 : n3);
            return;
        }
        this.view.setVisibility(8);
    }
}
