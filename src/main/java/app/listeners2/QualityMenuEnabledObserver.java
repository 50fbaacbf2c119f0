package app.listeners2;

import com.jwplayer.ui.views.QualitySubmenuView;

public final class QualityMenuEnabledObserver
        implements lifecycle.Observer {
    public final QualitySubmenuView view;

    public QualityMenuEnabledObserver(QualitySubmenuView qualitySubmenuView) {
        this.view = qualitySubmenuView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl3 = (Boolean)object;
        int n4 = 0;
        if (bl3 != null) {
            int n3 = QualitySubmenuView.f;
            bl2 = bl3;
        } else {
            bl2 = false;
        }
        Boolean bl4 = this.view.c.visible.getValue();
        // GONE when this flag is false or null, or when c's visible value is false; a null visible
        // value counts as visible.
        this.view.setVisibility((bl4 != null ? !bl4.booleanValue() : false) || !bl2 ? 8 : n4);
    }
}
