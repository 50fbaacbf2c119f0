/*
 * Lets the user pick a role, saves it through a view model, and leaves the screen once the save
 * succeeds. Two radio buttons choose between the supporter role and the military role. Supporter
 * is saved at once. Military only reveals a table of six colour-coded sub-role buttons, and
 * clicking one marks it selected and saves its role. Every save reports back through the observed
 * role-change result, which drives a progress dialog, a confirmation dialog whose dismissal closes
 * the screen, or an error snackbar.
 */
package com.cymedor.android.activities.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.custom.ConfirmationDialog;
import com.cymedor.android.enums.military.UserRole;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.ChangeRoleViewModel;
import com.cymedor.android.viewmodel.ViewModelFactory;

import f.u.o_2;

import i.a.a.f_2;

import java.util.List;

public final class ChangeRoleActivity extends BaseActivity {

    /**
     * Sets each button's background to the drawable resource id passed as the value. The index is
     * ignored, so every button in a collection gets the same drawable.
     */
    static final Setter<Button, Integer> backgroundSetter = new Setter<Button, Integer>() {
        @Override public void set(Button view, Integer value, int index) {
            view.setBackgroundResource(value);
        }
    };

    /**
     * Visible only while the military radio button is checked. It is also the anchor view for
     * error snackbars.
     */
    @BindView(R.id.table_layout_role_mil) ViewGroup militaryRoleLayout;
    /**
     * The three lists pair the six sub-role buttons by colour, so resetRoleButtons can restore
     * each pair to its own normal drawable.
     */
    @BindViews({R.id.btn_role_joining, R.id.btn_role_veteran}) List<Button> blueButtons;
    @BindViews({R.id.btn_role_recruiter, R.id.btn_role_reserve}) List<Button> orangeButtons;
    @BindViews({R.id.btn_role_active, R.id.btn_role_guard}) List<Button> tealButtons;

    /**
     * Nothing here assigns it, yet onCreate hands it to ViewModelProvider, so it must hold a
     * factory before onCreate runs.
     */
    ViewModelFactory viewModelFactory;

    private ChangeRoleViewModel viewModel;
    private f_2 progressDialog;
    private ConfirmationDialog confirmationDialog;

    /**
     * Plays the reverse of the entry animation set in onCreate. The toolbar home button and the
     * confirmation dialog's dismissal also leave through here, so they get the same animation.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);
        setContentView(R.layout.activity_change_role);
        // Binding must come before anything below that touches the bound views. It also attaches
        // the click and checked-change listeners.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }
        progressDialog = ProgressDialogs.createProgressDialog(this);
        confirmationDialog = new ConfirmationDialog();

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeRoleViewModel.class);
        // Observing with the activity as owner ties delivery to its lifecycle, so results reach
        // handleRoleResult only while the screen is active.
        viewModel.getRoleChangeResult().observe(this, this::handleRoleResult);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_role_joining, R.id.btn_role_recruiter, R.id.btn_role_active, R.id.btn_role_veteran,
            R.id.btn_role_reserve, R.id.btn_role_guard})
    void onRoleButtonClicked(final Button button) {
        // All six buttons return to their normal drawables first, so only the clicked one shows a
        // selected drawable afterwards. For example, tapping reserve after veteran leaves veteran
        // blue-normal and reserve orange-selected.
        resetRoleButtons();
        switch (button.getId()) {
            case R.id.btn_role_joining:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_blue_selected);
                viewModel.setRole(UserRole.TRAINEE);
                break;
            case R.id.btn_role_veteran:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_blue_selected);
                viewModel.setRole(UserRole.VETERAN);
                break;
            case R.id.btn_role_recruiter:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_orange_selected);
                viewModel.setRole(UserRole.RECRUITER);
                break;
            case R.id.btn_role_reserve:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_orange_selected);
                viewModel.setRole(UserRole.RESERVE);
                break;
            case R.id.btn_role_active:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_teal_selected);
                viewModel.setRole(UserRole.ACTIVE_DUTY);
                break;
            case R.id.btn_role_guard:
                ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_teal_selected);
                viewModel.setRole(UserRole.GUARD);
                break;
        }
        // Runs on every click, right after the role is set, so each tap on a sub-role button
        // starts its own save.
        viewModel.saveRole();
    }

    @OnCheckedChanged({R.id.rb_role_ff, R.id.rb_role_mil})
    void onRoleRadioCheckChanged(RadioButton radioButton, boolean isChecked) {
        // Unchecking a radio button also fires this listener with isChecked false. Those calls do
        // nothing, so only a button that becomes checked changes the role.
        if (isChecked) {
            switch (radioButton.getId()) {
                case R.id.rb_role_mil:
                    // Choosing military only records the role and opens the table. Nothing is
                    // saved until a sub-role button is clicked.
                    viewModel.setRole(UserRole.MILITARY);
                    setMilitaryRoleVisible(true);
                    break;
                case R.id.rb_role_ff:
                    viewModel.setRole(UserRole.SUPPORTER);
                    // Clears any highlighted sub-role before hiding the table, so reopening it
                    // shows no earlier selection.
                    resetRoleButtons();
                    setMilitaryRoleVisible(false);
                    viewModel.saveRole();
                    break;
            }
        }
    }

    private void handleRoleResult(Resource<Void> resource) {
        // A null value is ignored. Any state other than loading dismisses the progress dialog, and
        // a state that is neither success nor error does nothing more.
        if (resource != null) {
            if (resource.isLoading()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
                if (resource.isSuccess()) {
                    // The listener is set before the dialog is shown, so dismissing it leaves the
                    // screen through onBackPressed.
                    confirmationDialog.setDismissListener(this::onConfirmationDismissed);
                    confirmationDialog.show(getSupportFragmentManager(), null);
                } else if (resource.isError()) {
                    // A duration of 0 is Snackbar's long duration.
                    Snackbar.make(militaryRoleLayout, resource.getMessage(), 0).show();
                }
            }
        }
    }

    private void onConfirmationDismissed(DialogInterface dialog) {
        onBackPressed();
    }

    private void resetRoleButtons() {
        ViewCollections.set(blueButtons, backgroundSetter, R.drawable.button_rect_blue_normal);
        ViewCollections.set(orangeButtons, backgroundSetter, R.drawable.button_rect_orange_normal);
        ViewCollections.set(tealButtons, backgroundSetter, R.drawable.button_rect_teal_normal);
    }

    private void setMilitaryRoleVisible(boolean isVisible) {
        // Runs before each visibility change, whether the table is being shown or hidden.
        o_2.a(militaryRoleLayout);
        if (isVisible) {
            militaryRoleLayout.setVisibility(View.VISIBLE);
        } else {
            militaryRoleLayout.setVisibility(View.GONE);
        }
    }
}
