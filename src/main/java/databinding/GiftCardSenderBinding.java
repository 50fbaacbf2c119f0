/*
 * Inflates the gift card sender layout, finds its eight views by id and keeps them in public
 * fields, with the two footer buttons grouped in a nested Footer. Inflation fails fast with a
 * NullPointerException naming the first id it cannot find, before any cast runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The gift card sender's form: name, e-mail and message with their counters, and a footer whose
 * send button goes on.
 */
public final class GiftCardSenderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final TextInputEditText name;
    public final TextView characterCount;
    public final TextInputEditText email;
    public final TextInputEditText message;
    public final TextView messageCount;
    public final Footer footer;

    /** The footer's two buttons. */
    public static final class Footer {
        /**
         * send holds the button_send view and secondary holds button_secondary.
         */
        public final Button send;
        public final Button secondary;

        public Footer(Button send, Button secondary) {
            this.send = send;
            this.secondary = secondary;
        }
    }

    /**
     * Stores the views as given, without checks; inflate is the path that verifies them.
     */
    public GiftCardSenderBinding(ConstraintLayout root, Toolbar toolbar, TextInputEditText name, TextView characterCount,
            TextInputEditText email, TextInputEditText message, TextView messageCount, Footer footer) {
        this.root = root;
        this.toolbar = toolbar;
        this.name = name;
        this.characterCount = characterCount;
        this.email = email;
        this.message = message;
        this.messageCount = messageCount;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_gift_card_sender without a parent; a missing view throws, naming its id.
     */
    public static GiftCardSenderBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_gift_card_sender, null, false);
        // Index order matters: indices 0 to 5 map to the constructor's views in order, and 6 and 7
        // become the footer's send and secondary buttons.
        int[] ids = {R.id.toolbar, R.id.sender_name, R.id.sender_name_count, R.id.sender_email, R.id.sender_message,
                R.id.sender_message_count, R.id.button_send, R.id.button_secondary};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Ids are checked in list order, so the error names the earliest missing one.
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose class differs from its cast throws ClassCastException here.
        return new GiftCardSenderBinding((ConstraintLayout) root, (Toolbar) v[0], (TextInputEditText) v[1], (TextView) v[2],
                (TextInputEditText) v[3], (TextInputEditText) v[4], (TextView) v[5], new Footer((Button) v[6], (Button) v[7]));
    }
}
