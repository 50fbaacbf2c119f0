package app.listeners2;

import com.jwplayer.ui.views.ControlsContainerView;

public final class ControlsContainerClickableObserver
        implements lifecycle.Observer {
    public final ControlsContainerView view;

    public ControlsContainerClickableObserver(ControlsContainerView controlsContainerView) {
        this.view = controlsContainerView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        int n3 = ControlsContainerView.a0;
        this.view.setClickable(bl2.booleanValue());
        ControlsContainerView controlsContainerView = this.view;
        if (bl2.booleanValue()) {
            // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 2 below is IMPORTANT_FOR_ACCESSIBILITY_NO,
            // so a container that is not clickable is also hidden from accessibility.
            int n4 = 1;
            controlsContainerView.setImportantForAccessibility(n4);
        } else {
            int n5 = 2;
            controlsContainerView.setImportantForAccessibility(n5);
        }
    }
}
