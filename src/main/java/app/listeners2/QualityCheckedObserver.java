package app.listeners2;

import com.jwplayer.ui.views.QualitySubmenuView;

import app.track.TrackFormat;

public final class QualityCheckedObserver
        implements lifecycle.Observer {
    public final QualitySubmenuView view;

    public QualityCheckedObserver(QualitySubmenuView qualitySubmenuView) {
        this.view = qualitySubmenuView;
    }

    @Override
    public final void onChanged(Object object) {
        TrackFormat trackFormat = (TrackFormat)object;
        int n3 = QualitySubmenuView.f;
        // Detaching first stops check and clearCheck from reporting this programmatic change; a
        // fresh QualityCheckListener is attached afterwards.
        this.view.setOnCheckedChangeListener(null);
        if (trackFormat != null && this.view.b.get(trackFormat) != null) {
            this.view.check((Integer)this.view.b.get(trackFormat));
        } else {
            this.view.clearCheck();
        }
        this.view.setOnCheckedChangeListener(new QualityCheckListener(this.view));
    }
}
