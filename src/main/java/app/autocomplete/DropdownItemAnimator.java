/*
 * Sorts rows in i by their showDetails flag: flagged rows wait in pendingAdditions to be animated,
 * and the others wait in pendingRemovals for the superclass path. h passes each queued removal to
 * super.i, then starts a slide-down-and-fade-in for every queued addition and tracks it in
 * runningAnimations until DropdownAnimatorListener removes it. e and f cut animations short by
 * snapping rows to their final state. g counts all three lists plus the superclass state when
 * reporting pending work.
 */
package app.autocomplete;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import animation.EasingInterpolator;

import com.google.android.libraries.places.internal.qn0;
import com.cymedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;

/** Item animator that slides flagged dropdown rows in from above, staggered by position. */
public final class DropdownItemAnimator extends l_2 {
  /**
   * Distance in pixels that each animated row starts above its resting place, read once from
   * resources.
   */
  public final int dropdownOffset;

  /**
   * Rows enter pendingAdditions or pendingRemovals in i and leave them in h, e or f.
   * runningAnimations holds a row from the start of its animation to its end.
   */
  public final ArrayList pendingAdditions = new ArrayList<>();
  public final ArrayList pendingRemovals = new ArrayList<>();
  public final ArrayList runningAnimations = new ArrayList<>();

  public DropdownItemAnimator(Resources resources) {
    dropdownOffset = resources.getDimensionPixelSize(R.dimen.places_autocomplete_vertical_dropdown);
  }

  @Override
  public final void e(RecyclerView.ViewHolder holder) {
    try {
      super.e(holder);

      if (pendingAdditions.remove(holder)) {
        View view = holder.itemView;
        view.setAlpha(1);
        view.setTranslationY(0);
        c(holder);
      }
      if (!g()) {
        d();
      }
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void f() {
    try {
      int i;
      // Looping by index from the end lets rows be removed during iteration. Queued additions are
      // completed at once, while running ones are cancelled so that their listener's cancel and
      // end callbacks do the cleanup.
      for (i = pendingAdditions.size() - 1; i >= 0; i--) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) pendingAdditions.get(i);
        View view = holder.itemView;
        view.setAlpha(1);
        view.setTranslationY(0);
        c(holder);
        pendingAdditions.remove(i);
      }
      for (i = runningAnimations.size() - 1; i >= 0; i--) {
        ((RecyclerView.ViewHolder) runningAnimations.get(i)).itemView.animate().cancel();
      }
      super.f();
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final boolean g() {
    try {
      return super.g()
          || !pendingRemovals.isEmpty()
          || !pendingAdditions.isEmpty()
          || !runningAnimations.isEmpty();
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void h() {
    try {
      Iterator iterator = pendingRemovals.iterator();
      while (iterator.hasNext()) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) iterator.next();
        super.i(holder);
      }
      pendingRemovals.clear();
      super.h();

      if (!pendingAdditions.isEmpty()) {
        ArrayList arrayList = new ArrayList(pendingAdditions);
        pendingAdditions.clear();
        iterator = arrayList.iterator();
        while (iterator.hasNext()) {
          RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) iterator.next();
          View view = holder.itemView;
          runningAnimations.add(holder);
          // The start delay adds 67 ms per layout position to the inherited e. With e at 0, a row
          // at position 3 starts after 201 ms, and each row runs for 133 ms.
          long delay = e + holder.getLayoutPosition() * 67L;

          ViewPropertyAnimator vpa = view.animate();
          // Cancelling any earlier animation before setting the start offset keeps it from
          // overwriting the new translation and alpha.
          vpa.cancel();
          view.setTranslationY(-dropdownOffset);
          view.setAlpha(0);

          vpa.translationY(0).alpha(1).setDuration(133).setInterpolator(new EasingInterpolator()).setStartDelay(delay);
          vpa.setListener(new DropdownAnimatorListener(this, view, holder, vpa)).start();
        }
      }
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void i(RecyclerView.ViewHolder holder) {
    try {
      // e(holder) first ends any pending animation, and the row is then hidden until h animates
      // it. A holder that is not a PredictionViewHolder is cast to ResultViewHolder, so only those
      // two types are accepted.
      e(holder);
      holder.itemView.setAlpha(0);
      if (holder instanceof PredictionViewHolder) {
        if (((PredictionViewHolder) holder).showDetails) {
          pendingAdditions.add(holder);
        } else {
          pendingRemovals.add(holder);
        }
      } else if (((ResultViewHolder) holder).showDetails) {
        pendingAdditions.add(holder);
      } else {
        pendingRemovals.add(holder);
      }
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }
}
