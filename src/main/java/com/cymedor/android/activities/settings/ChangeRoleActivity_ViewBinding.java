/*
 * Connects the role screen's layout to ChangeRoleActivity. The constructor looks up each required
 * view by id and writes the layout field and the three colour lists into the activity. It also
 * attaches listeners that forward checked changes and clicks to the activity's two handlers. Each
 * view that got a listener is kept here so unbind can detach those listeners and clear the
 * activity's view fields. After unbind the binding holds no activity reference and cannot be used
 * again.
 */
package com.cymedor.android.activities.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class ChangeRoleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value is what marks the bindings as already released.
     */
    private ChangeRoleActivity target;

    /**
     * These eight views are kept only so unbind can remove the listener each one received.
     */
    private View supporterRadioView;
    private View militaryRadioView;
    private View joiningButtonView;
    private View recruiterButtonView;
    private View activeButtonView;
    private View veteranButtonView;
    private View reserveButtonView;
    private View guardButtonView;

    public ChangeRoleActivity_ViewBinding(ChangeRoleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // ViewGroup, and the quoted text names the field in the error message.
        target.militaryRoleLayout = Utils.findRequiredViewAsType(source, R.id.table_layout_role_mil, "field 'militaryRoleLayout'", ViewGroup.class);
        View view;
        // Both radio buttons share one handler, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.rb_role_ff, "method 'onRoleRadioCheckChanged'");
        supporterRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // castParam narrows the CompoundButton to RadioButton, failing with a message that
                // names both methods if the view is of another type.
                target.onRoleRadioCheckChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "onRoleRadioCheckChanged", 0, RadioButton.class), isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_role_mil, "method 'onRoleRadioCheckChanged'");
        militaryRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRoleRadioCheckChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "onRoleRadioCheckChanged", 0, RadioButton.class), isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_joining, "method 'onRoleButtonClicked'");
        joiningButtonView = view;
        // The debouncing listener drops a click that arrives before the re-enable posted by an
        // earlier debounced click has run, so rapid repeat taps reach onRoleButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // All six buttons route to the same method, which picks the role from the button's
                // id.
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_recruiter, "method 'onRoleButtonClicked'");
        recruiterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_active, "method 'onRoleButtonClicked'");
        activeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_veteran, "method 'onRoleButtonClicked'");
        veteranButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_reserve, "method 'onRoleButtonClicked'");
        reserveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_role_guard, "method 'onRoleButtonClicked'");
        guardButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onRoleButtonClicked(Utils.castParam(v, "doClick", 0, "onRoleButtonClicked", 0, Button.class));
            }
        });
        // The buttons bound to click listeners above are also collected here.
        // findRequiredViewAsType already throws on a missing view, so listFilteringNull receives
        // two non-null buttons per list, in the order resetRoleButtons relies on for colours.
        target.blueButtons = Utils.listFilteringNull(new Button[] {
            Utils.findRequiredViewAsType(source, R.id.btn_role_joining, "field 'blueButtons'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.btn_role_veteran, "field 'blueButtons'", Button.class)
        });
        target.orangeButtons = Utils.listFilteringNull(new Button[] {
            Utils.findRequiredViewAsType(source, R.id.btn_role_recruiter, "field 'orangeButtons'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.btn_role_reserve, "field 'orangeButtons'", Button.class)
        });
        target.tealButtons = Utils.listFilteringNull(new Button[] {
            Utils.findRequiredViewAsType(source, R.id.btn_role_active, "field 'tealButtons'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.btn_role_guard, "field 'tealButtons'", Button.class)
        });
    }

    /**
     * Must be called at most once; a second call throws IllegalStateException.
     */
    @Override public void unbind() {
        ChangeRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored activity before anything else is what makes a later call fail at the
        // check above.
        this.target = null;

        // Nulls the activity's bound fields so they no longer point into the old view hierarchy.
        target.militaryRoleLayout = null;
        target.blueButtons = null;
        target.orangeButtons = null;
        target.tealButtons = null;

        ((CompoundButton) supporterRadioView).setOnCheckedChangeListener(null);
        supporterRadioView = null;
        ((CompoundButton) militaryRadioView).setOnCheckedChangeListener(null);
        militaryRadioView = null;
        // Removing each listener drops the anonymous instance that captured the activity, and then
        // the stored view itself is released.
        joiningButtonView.setOnClickListener(null);
        joiningButtonView = null;
        recruiterButtonView.setOnClickListener(null);
        recruiterButtonView = null;
        activeButtonView.setOnClickListener(null);
        activeButtonView = null;
        veteranButtonView.setOnClickListener(null);
        veteranButtonView = null;
        reserveButtonView.setOnClickListener(null);
        reserveButtonView = null;
        guardButtonView.setOnClickListener(null);
        guardButtonView = null;
    }
}
