/*
 * Shows LeadContact rows, each with a name, a relationship label and a hidden group of
 * relationship radio buttons. Tapping a row opens or closes the group and rotates a chevron.
 * Picking a button checks it, closes the group and reports the contact, its bound position and the
 * button text to the listener, if one was set. Every bind resets the holder, because RecyclerView
 * reuses holders across rows.
 */
package com.cymedor.android.adapters.contacts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.adapters.BaseListAdapter;
import com.cymedor.android.model.LeadContact;

public class ContactsSelectedAdapter extends BaseListAdapter<LeadContact> {

    /**
     * May stay null; the holder checks for null before calling it.
     */
    RelationSelectionListener listener;

    public void setListener(RelationSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ContactViewHolder.
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        contactViewHolder.bind(getItem(position), position, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_contact_result, parent, false);
        return new ContactViewHolder(itemView);
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_item)
        ViewGroup root;
        @BindView(R.id.contact_name)
        TextView name;
        @BindView(R.id.contact_relation)
        TextView relation;
        @BindView(R.id.contact_item_chevron)
        ImageView chevron;
        @BindView(R.id.contact_relationship_radio_group)
        RadioGroup radioGroup;

        private LeadContact contact;
        private Context context;
        private int position;
        private transient boolean expanded;
        private RelationSelectionListener listener;
        private ColorStateList defaultRelationColors;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // Captured right after binding and before bind ever recolors the label, so it keeps
            // the layout's own colors for restoring on reused holders.
            defaultRelationColors = relation.getTextColors();
        }

        void bind(LeadContact contact, int position, RelationSelectionListener listener) {
            this.contact = contact;
            this.position = position;
            this.listener = listener;

            // A reused holder may arrive expanded or with a button checked for another contact, so
            // it is reset to collapsed and unchecked before the new data is shown.
            expanded = false;
            chevron.setRotation(0);
            radioGroup.clearCheck();
            radioGroup.setVisibility(View.GONE);

            // Bind the data to the views
            name.setText(contact.getName());
            relation.setText(contact.getRelationship());

            // A contact that is set gets a.d's value for R.color.color_secondary; otherwise the
            // saved default colors come back, so a highlight from a previous contact does not
            // carry over.
            if (contact.isSet()) {
                relation.setTextColor(androidx.core.content.a.d(context, R.color.color_secondary));
            } else {
                relation.setTextColor(defaultRelationColors);
            }
        }

        void toggleRelationships() {
            ObjectAnimator animator;
            // The assignment flips expanded and the if tests the new value. From collapsed,
            // expanded becomes true, the chevron turns from 0 to 90 degrees and the group shows.
            // The next call turns it from 90 back to 0 and hides the group.
            if (expanded = !expanded) {
                animator = ObjectAnimator.ofFloat(chevron, "rotation", 0, 90);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                animator = ObjectAnimator.ofFloat(chevron, "rotation", 90, 0);
                radioGroup.setVisibility(View.GONE);
            }
            animator.setDuration(300);
            animator.start();
        }

        @OnClick(R.id.contact_item)
        void onLeadContactClicked() {
            toggleRelationships();
        }

        @OnClick({R.id.radio_button_mother, R.id.radio_button_father, R.id.radio_button_sig_other,
                R.id.radio_button_sibling, R.id.radio_button_other_family, R.id.radio_button_teacher,
                R.id.radio_button_coach, R.id.radio_button_recruiter, R.id.radio_button_friend,
                R.id.radio_button_other})
        void onRadioButtonClicked(RadioButton button) {
            // The group is visible only while expanded, so the toggle after check closes it.
            radioGroup.check(button.getId());
            toggleRelationships();
            if (listener != null) {
                // position is the one passed to the last bind, and selection is the button's
                // visible label.
                listener.onRelationSelected(contact, position, button.getText().toString());
            }
        }
    }

    public interface RelationSelectionListener {
        void onRelationSelected(LeadContact contact, int position, String selection);
    }
}
