package app.listeners2;

import android.widget.TextView;

import com.jwplayer.ui.views.ErrorView;

public final class ErrorViewMessageObserver
        implements lifecycle.Observer {
    public final ErrorView view;

    public ErrorViewMessageObserver(ErrorView errorView) {
        this.view = errorView;
    }

    @Override
    public final void onChanged(Object object) {
        Object[] objectArray = new Object[]{(Integer)object};
        Object[] objectArray2 = new Object[]{(Integer)object};
        TextView textView = this.view.I;
        String string2 = this.view.J;
        // Example: a pattern of "Error %d" with the value 5 gives "Error 5".
        textView.setText(String.format(string2, objectArray));
        textView = this.view.I;
        string2 = this.view.J;
        textView.setContentDescription(String.format(string2, objectArray2));
    }
}
