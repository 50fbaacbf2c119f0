/*
 * Follows one row's fade-and-slide animation started by DropdownItemAnimator.h and settles the row
 * at each stage: hidden at start, reset on cancel, and handed back to the animator at the end.
 * Each callback passes any Error or RuntimeException to qn0.b before rethrowing.
 */
package app.autocomplete;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.qn0;

/** Custom dropdown list animations listener. */
public final class DropdownAnimatorListener extends AnimatorListenerAdapter {

  public final View view;
  public final RecyclerView.ViewHolder holder;
  public final ViewPropertyAnimator animator;
  public final DropdownItemAnimator adapter;

  public DropdownAnimatorListener(
          DropdownItemAnimator adapter,
          View view,
          RecyclerView.ViewHolder holder,
          ViewPropertyAnimator animator) {
    this.view = view;
    this.holder = holder;
    this.animator = animator;
    this.adapter = adapter;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    try {
      // A cancelled animation snaps the row to full opacity at its resting position, so it is not
      // left partly faded or offset.
      view.setAlpha(1);
      view.setTranslationY(0);
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    try {
      // The listener is detached first so the shared ViewPropertyAnimator does not call this
      // instance again for a later animation on the same view. The row then leaves
      // runningAnimations, and d() runs once g() reports nothing pending.
      animator.setListener(null);
      adapter.c(holder);
      adapter.runningAnimations.remove(holder);
      if (!adapter.g()) {
        adapter.d();
      }
      animator.setStartDelay(0);
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    try {
      view.setAlpha(0);
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }
}
