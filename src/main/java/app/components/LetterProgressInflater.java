/*
 * Implements a no-argument supplier with two bodies. Kind 0 searches a composition's slot table
 * for the target, as a group node or a slot value. It collects items from the first match,
 * combines them with composition.k0() through t_2.c0, and wraps the list in an ItemsResult. Any
 * other kind inflates the letter progress layout into a LetterProgressView and builds a binding
 * from its step icons and lines, reporting the first view id it cannot find.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.LayoutLetterProgressViewBinding;
import app.errors.ErrorReporter;

import com.cymedor.android.views.LetterProgressView;

import java.util.ArrayList;
import java.util.List;

import app.ui7.h3_2;
import app.ui7.o3_2;
import app.ui7.p3_2;
import app.ui7.r3_2;
import app.ui7.r_2;

import q80.w_2;

import r80.t_2;
import r80.v_2;

public final class LetterProgressInflater implements f90.a_2 {
   // Selects which body invoke runs.
   public final int kind;
   /**
    * A ComposeHolder to search for kind 0, otherwise the Context used to inflate.
    */
   public final Object source;
   /**
    * The object to locate by identity for kind 0, otherwise the LetterProgressView that becomes
    * the parent.
    */
   public final Object target;

   public LetterProgressInflater(int kind, Object source, Object target) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      Object source = this.source;
      switch(kind) {
      case 0: {
         r_2 composition = ((ComposeHolder)source).composition;
         p3_2 table = composition.c;
         // This reader is closed in the finally block after the search, even when a match breaks
         // out early.
         o3_2 reader = table.d();
         SlotLocation location = null;
         try {
            // Looks for the target in each group's node first, then in the group's slots.
            search:
            for(int group = 0; group < table.b; group++) {
               if(reader.l(group)) {
                  Object node = reader.n(group);
                  h3_2 scope = node instanceof h3_2 ? (h3_2)node : null;
                  // Matching is by reference: a node matches if it is the target itself, or an
                  // h3_2 whose a field is the target.
                  if(node == target || (scope != null ? scope.a : null) == target) {
                     location = new SlotLocation(group, null);
                     break search;
                  }
               }

               int[] groups = reader.b;
               int start = r3_2.b(group, groups);
               int next = group + 1;
               // The slot count is an end value minus start. The end is groups[next * 5 + 4] while
               // another group follows within reader.c, and reader.e otherwise. For example, start
               // 10 and end 13 give slots 0 to 2.
               int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
               for(int slot = 0; slot < slotCount; slot++) {
                  Object data = reader.h(group, slot);
                  h3_2 scope = data instanceof h3_2 ? (h3_2)data : null;
                  // Slot values use the same identity rule as nodes, and a match also records the
                  // slot index.
                  if(data == target || (scope != null ? scope.a : null) == target) {
                     location = new SlotLocation(group, slot);
                     break search;
                  }
               }
            }
            w_2 unit = w_2.a;
         } finally {
            reader.c();
         }

         List items;
         if(location != null) {
            int group = location.group;
            Integer slot = location.slot;
            // A second reader is opened for collecting items and closed in its own finally, since
            // the first one is already closed.
            o3_2 itemReader = table.d();
            ArrayList found;
            try {
               found = NoOpAction.collectItems(itemReader, group, slot);
            } finally {
               itemReader.c();
            }
            items = t_2.c0(found, (Iterable)composition.k0());
         } else {
            // When the target is not found, v_2.a is used as the item list and no second reader is
            // opened.
            items = v_2.a;
         }
         return new ItemsResult(items);
      }
      default: {
         Context context = (Context)source;
         ViewGroup parent = (LetterProgressView)target;
         int stepCount = LetterProgressView.stepCount;
         View view = LayoutInflater.from(context)
               .inflate(com.cymedor.android.R.layout.layout_letter_progress_view, parent, false);
         parent.addView(view);
         // id always holds the view currently being looked up, so when a lookup returns null the
         // error below names that exact view.
         int id = com.cymedor.android.R.id.iv_step1;
         ImageView stepIcon1 = (ImageView)cl.b_2.d(com.cymedor.android.R.id.iv_step1, view);
         if(stepIcon1 != null) {
            id = com.cymedor.android.R.id.iv_step2;
            ImageView stepIcon2 = (ImageView)cl.b_2.d(com.cymedor.android.R.id.iv_step2, view);
            if(stepIcon2 != null) {
               id = com.cymedor.android.R.id.iv_step3;
               ImageView stepIcon3 = (ImageView)cl.b_2.d(com.cymedor.android.R.id.iv_step3, view);
               if(stepIcon3 != null) {
                  id = com.cymedor.android.R.id.iv_step4;
                  ImageView stepIcon4 = (ImageView)cl.b_2.d(com.cymedor.android.R.id.iv_step4, view);
                  if(stepIcon4 != null) {
                     id = com.cymedor.android.R.id.v_step1;
                     View stepLine1 = cl.b_2.d(com.cymedor.android.R.id.v_step1, view);
                     if(stepLine1 != null) {
                        id = com.cymedor.android.R.id.v_step2;
                        View stepLine2 = cl.b_2.d(com.cymedor.android.R.id.v_step2, view);
                        if(stepLine2 != null) {
                           id = com.cymedor.android.R.id.v_step3;
                           View stepLine3 = cl.b_2.d(com.cymedor.android.R.id.v_step3, view);
                           if(stepLine3 != null) {
                              id = com.cymedor.android.R.id.v_step4;
                              View stepLine4 = cl.b_2.d(com.cymedor.android.R.id.v_step4, view);
                              if(stepLine4 != null) {
                                 id = com.cymedor.android.R.id.v_step5;
                                 View stepLine5 = cl.b_2.d(com.cymedor.android.R.id.v_step5, view);
                                 if(stepLine5 != null) {
                                    // The binding is built only when all nine views are present,
                                    // and the inflated root is cast to LinearLayout.
                                    return new LayoutLetterProgressViewBinding((LinearLayout)view, stepIcon1, stepIcon2,
                                          stepIcon3, stepIcon4, stepLine1, stepLine2, stepLine3, stepLine4, stepLine5);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // The message ends with the full resource name of the first missing id. After reporting,
         // null is returned instead of a binding.
         ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         return null;
      }
      }
   }
}
