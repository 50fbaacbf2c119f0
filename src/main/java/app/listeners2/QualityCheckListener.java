/*
 * Radio group listener that passes each checked id, together with the stored QualitySubmenuView,
 * to the static QualitySubmenuView.h. The RadioGroup argument itself is not passed on.
 */
package app.listeners2;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.QualitySubmenuView;

public final class QualityCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final QualitySubmenuView view;

    public QualityCheckListener(QualitySubmenuView qualitySubmenuView) {
        this.view = qualitySubmenuView;
    }

    @Override
    // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        QualitySubmenuView.h(this.view, i);
    }
}
