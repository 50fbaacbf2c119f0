package app.listeners2;

import com.jwplayer.ui.views.QualitySubmenuView;

import java.util.List;

import app.track.TrackFormat;

public final class QualityListObserver
        implements lifecycle.Observer {
    public final QualitySubmenuView view;

    public QualityListObserver(QualitySubmenuView qualitySubmenuView) {
        this.view = qualitySubmenuView;
    }

    @Override
    public final void onChanged(Object object) {
        List list = (List)object;
        // A null list goes to c(), and no listener is attached.
        if (list == null) {
            int n3 = QualitySubmenuView.f;
            this.view.c();
            return;
        }
        object = (TrackFormat)this.view.c.selectedQuality.getValue();
        this.view.g(list, (TrackFormat)object);
        // A new QualityCheckListener is attached after g() fills the group with the current
        // selection.
        this.view.setOnCheckedChangeListener(new QualityCheckListener(this.view));
    }
}
