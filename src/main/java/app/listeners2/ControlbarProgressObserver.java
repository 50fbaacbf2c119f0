package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

import app.media2.TimeFormatter;

public final class ControlbarProgressObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarProgressObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object object) {
        Double d2 = (Double)object;
        int n3 = ControlbarView.o0;
        // longValue truncates, so 125.9 becomes 125. A null emission throws here.
        long l2 = d2.longValue();
        this.view.Q.setText(TimeFormatter.formatDuration(l2));
        this.view.L.setDurationTimeRemaining((int)l2);
    }
}
