/*
 * Wires one contact row to its ContactViewHolder. The constructor fills the holder's root, name,
 * relation, chevron and radioGroup fields from the row. It sends row taps to onLeadContactClicked,
 * and taps on each of the ten relationship radio buttons to onRadioButtonClicked along with the
 * tapped button. unbind reverses this by nulling the holder's fields and removing every listener,
 * and it may be called only once.
 */
package com.cymedor.android.adapters.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class ContactsSelectedAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactsSelectedAdapter.ContactViewHolder target;

  /**
   * Each view that gets a listener is kept here so unbind can remove that listener; of these, only
   * the row root is also handed to the holder.
   */
  private View contactItemView;
  private View motherButton;
  private View fatherButton;
  private View sigOtherButton;
  private View siblingButton;
  private View otherFamilyButton;
  private View teacherButton;
  private View coachButton;
  private View recruiterButton;
  private View friendButton;
  private View otherButton;

  public ContactsSelectedAdapter$ContactViewHolder_ViewBinding(final ContactsSelectedAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The row is looked up once and used twice, as the root field and as the click target, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.contact_item, "field 'root' and method 'onLeadContactClicked'");
    // castView checks that the found view is a ViewGroup and throws, naming 'root', if it is not.
    target.root = Utils.castView(view, R.id.contact_item, "field 'root'", ViewGroup.class);
    contactItemView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's handling has
    // finished on the main thread, so a quick double tap does not open and at once close the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeadContactClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'name'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.contact_relation, "field 'relation'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.contact_item_chevron, "field 'chevron'", ImageView.class);
    // The group gets no listener of its own; selection comes from the button listeners below,
    // which reach the group through the holder's check call.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.contact_relationship_radio_group, "field 'radioGroup'", RadioGroup.class);
    // All ten buttons share one handler, and the holder tells them apart by the RadioButton passed
    // in, not by which listener fired.
    view = Utils.findRequiredView(source, R.id.radio_button_mother, "method 'onRadioButtonClicked'");
    motherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to RadioButton for the handler's first parameter and
        // throws, naming both quoted methods, if the view has another type.
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_father, "method 'onRadioButtonClicked'");
    fatherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_sig_other, "method 'onRadioButtonClicked'");
    sigOtherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_sibling, "method 'onRadioButtonClicked'");
    siblingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_other_family, "method 'onRadioButtonClicked'");
    otherFamilyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_teacher, "method 'onRadioButtonClicked'");
    teacherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_coach, "method 'onRadioButtonClicked'");
    coachButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_recruiter, "method 'onRadioButtonClicked'");
    recruiterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_friend, "method 'onRadioButtonClicked'");
    friendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    // Last of the ten buttons; adding a relationship button needs a field, a block like this one,
    // a matching pair of lines in unbind and its id in the holder's @OnClick list.
    view = Utils.findRequiredView(source, R.id.radio_button_other, "method 'onRadioButtonClicked'");
    otherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    ContactsSelectedAdapter.ContactViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields and the listeners below drops these bindings' links between
    // the row views and the holder in both directions.
    target.root = null;
    target.name = null;
    target.relation = null;
    target.chevron = null;
    target.radioGroup = null;

    // Each listener set in the constructor is removed before its field is nulled, because that
    // field is the only handle to the view here.
    contactItemView.setOnClickListener(null);
    contactItemView = null;
    motherButton.setOnClickListener(null);
    motherButton = null;
    fatherButton.setOnClickListener(null);
    fatherButton = null;
    sigOtherButton.setOnClickListener(null);
    sigOtherButton = null;
    siblingButton.setOnClickListener(null);
    siblingButton = null;
    otherFamilyButton.setOnClickListener(null);
    otherFamilyButton = null;
    teacherButton.setOnClickListener(null);
    teacherButton = null;
    coachButton.setOnClickListener(null);
    coachButton = null;
    recruiterButton.setOnClickListener(null);
    recruiterButton = null;
    friendButton.setOnClickListener(null);
    friendButton = null;
    otherButton.setOnClickListener(null);
    otherButton = null;
  }
}
