/*
 * Connects the writing-tutorial view holder to its title, body and bold text views, its pager and
 * its tab strip, looking each up by id under the given root; unbind clears all five references.
 */
package com.cymedor.android.activities.letter.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;

public class LetterTutorialStartWritingActivity$LetterTutorialStartWritingViewHolder_ViewBinding implements Unbinder {
  private LetterTutorialStartWritingActivity.LetterTutorialStartWritingViewHolder target;

  public LetterTutorialStartWritingActivity$LetterTutorialStartWritingViewHolder_ViewBinding(
      LetterTutorialStartWritingActivity.LetterTutorialStartWritingViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_writing_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_writing_body, "field 'body'", TextView.class);
    // The holder's constructor calls setAdapter on this pager right after binding, so it must be
    // non-null here; findRequiredViewAsType throws IllegalStateException instead of returning null
    // when the id is missing.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.boldBody = Utils.findRequiredViewAsType(source, R.id.tv_letter_tutorial_start_writing_bold_body, "field 'boldBody'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterTutorialStartWritingActivity.LetterTutorialStartWritingViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.boldBody = null;
  }
}
