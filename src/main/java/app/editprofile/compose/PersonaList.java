/*
 * Draws a column of `RecruitingOption` rows. For each option in `personas` it calls
 * `LayerPanel.INSTANCE.OptionRow` with the option, its description and the shared content handler.
 * After each row except the last it adds a `v4_2.b(16, …)` divider. When the flag test on
 * `changed` fails it calls `H` on the composer instead.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.RecruitingOption;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui8.v4_2;

public final class PersonaList implements Function3 {
   public final ArrayList personas;
   public final Function1 content;

   public PersonaList(ArrayList personas, Function1 content) {
      this.personas = personas;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      j0.e0_2 column = (j0.e0_2)scopeArg;
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      column.getClass();
      if(composer.r(changed & 1, (changed & 17) != 16)) {
         ArrayList options = this.personas;
         Iterator iterator = options.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // `index` starts at 0 and grows by one per element, so it goes negative only after
            // passing Integer.MAX_VALUE; then `dy.f_2.o` runs and `throw null` raises a
            // NullPointerException.
            if(index < 0) {
               dy.f_2.o();
               throw null;
            }

            RecruitingOption option = (RecruitingOption)next;
            String description = option.description;
            LayerPanel.INSTANCE.OptionRow(option, description, this.content, composer, 3072);
            // divider between rows, not after the last one
            if(index < options.size() - 1) {
               // With three options, rows 0 and 1 take this branch and row 2 takes the else; each
               // branch calls `O` with its own constant, and both are closed by the single `I()`
               // after the if.
               composer.O(-1829920363);
               v4_2.b(16, composer, 6, 0);
            } else {
               composer.O(-895269065);
            }

            composer.I();
            index = nextIndex;
         }
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
