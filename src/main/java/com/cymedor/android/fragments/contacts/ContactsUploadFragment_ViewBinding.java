/*
 * Connects a ContactsUploadFragment to its view. The constructor finds the recycler view and the
 * upload button inside source, and sends button clicks to onUploadButtonClicked. unbind may run
 * only once after construction. It clears the fragment's field and the click listener so the view
 * no longer holds the fragment.
 */
package com.cymedor.android.fragments.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class ContactsUploadFragment_ViewBinding implements Unbinder {
  private ContactsUploadFragment target;

  private View uploadButton;

  public ContactsUploadFragment_ViewBinding(final ContactsUploadFragment target, View source) {
    this.target = target;

    // Butter Knife throws if the id is absent or has the wrong type, and the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // Kept in a field so unbind can detach its listener.
    uploadButton = Utils.findRequiredView(source, R.id.button_upload, "method 'onUploadButtonClicked'");
    uploadButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUploadButtonClicked();
      }
    });
  }

  @Override public void unbind() {
    ContactsUploadFragment target = this.target;
    // A second unbind call fails here instead of dereferencing a cleared button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The anonymous listener captures target, so it must be removed to release the fragment.
    uploadButton.setOnClickListener(null);
    uploadButton = null;
  }
}
