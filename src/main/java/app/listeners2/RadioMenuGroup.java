/*
 * Generic radio group that builds one radio button per item and keeps two maps that link each
 * button id to its item and each item back to its id. populate fills both maps and the buttons,
 * and reset empties them all. Subclasses give each button its text through getLabel.
 */
package app.listeners2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.tasks2.StateListener;
import com.cymedor.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class RadioMenuGroup<T> extends RadioGroup implements StateListener {
    public HashMap<Integer, T> itemsById;
    public HashMap<T, Integer> idsByItem;

    public RadioMenuGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initMaps();
    }

    public final void reset() {
        removeAllViews();
        this.itemsById.clear();
        this.idsByItem.clear();
        // The check-change listener is removed as well, so after reset or populate a caller must
        // set it again to hear user choices.
        setOnCheckedChangeListener(null);
    }

    public void initMaps() {
        this.itemsById = new HashMap();
        this.idsByItem = new HashMap();
    }

    public final void populate(List<T> list, T t) {
        reset();
        LayoutInflater from = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            T t2 = list.get(i);
            // Items are compared with equals, so the selected item need not be the same instance.
            // Items must not be null, because equals is called on each one.
            boolean equals = t2.equals(t);
            String label = getLabel(t2);
            if (label == null) {
                // A null label is replaced by a random UUID string, which then serves as both the
                // button text and the source of its id.
                label = UUID.randomUUID().toString();
            }
            // The id is |labelHash + 11 * index|: a label whose hash is 100 at index 2 gives 122.
            // The index term separates equal labels at different positions. If two items are
            // equal, idsByItem keeps only the later id.
            int abs = Math.abs((label.hashCode() * 1) + (i * 11));
            // Each button is inflated with attachToRoot false and then added with addView, so it
            // gets this group's layout params and is added only once.
            RadioButton radioButton = (RadioButton) from.inflate(R.layout.components_menu_radio_button, this, false);
            radioButton.setText(label);
            radioButton.setId(abs);
            radioButton.setChecked(equals);
            this.itemsById.put(Integer.valueOf(abs), t2);
            this.idsByItem.put(t2, Integer.valueOf(abs));
            addView(radioButton);
        }
    }

    public abstract String getLabel(T t);

    @Override // android.widget.LinearLayout, android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // When the group becomes visible (0) and has at least one button, the first button sends
        // event type 8, AccessibilityEvent.TYPE_VIEW_FOCUSED, to accessibility services.
        if (i != 0 || getChildCount() <= 0) {
            return;
        }
        getChildAt(0).sendAccessibilityEvent(8);
    }
}
