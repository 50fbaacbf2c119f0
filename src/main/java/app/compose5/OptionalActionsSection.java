/*
 * Content lambda over an e0_2 scope that renders up to two items through a0_2.b, one for each
 * non-null action, with content taken from OptionalActionsContent. Each action is wrapped together
 * with the shared enabled state, in a DismissibleAction for the primary action and an
 * IndexedAction for the secondary.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import activitycompose.IndexedAction;
import j0.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.ui6.a0_2;

public final class OptionalActionsSection implements Function3 {
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final MutableState enabledState;

   public OptionalActionsSection(Function0 primaryAction, Function0 secondaryAction, MutableState enabledState) {
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      e0_2 $this$AnimatedVisibility = (e0_2)scope;
      Composer $composer = (Composer)composer;
      int i = (Integer)changed;
      $this$AnimatedVisibility.getClass();
      // Nothing is rendered unless r() returns true for bit 0 of changed and for whether the bits
      // under mask 17 differ from 16; otherwise H() runs.
      if ($composer.r(i & 1, (i & 17) != 16)) {
         Function0 primary = this.primaryAction;
         MutableState enabled = this.enabledState;
         Object emptyMarker = Composer.a_2.a;
         // Both branches call O() with keys that differ by one, and the I() after the branch runs
         // in either case.
         if (primary == null) {
            $composer.O(-810413290);
         } else {
            $composer.O(-810413289);
            boolean $changed$iv = $composer.N(primary);
            Object remembered = $composer.z();
            // A new DismissibleAction is built and passed to s() when N(primary) returns true or
            // z() returns the marker; otherwise the object from z() is reused.
            if ($changed$iv || remembered == emptyMarker) {
               DismissibleAction action$iv$iv = new DismissibleAction(primary, enabled);
               remembered = action$iv$iv;
               $composer.s(action$iv$iv);
            }

            Function0 onPrimaryClick = (Function0)remembered;
            a0_2.b(OptionalActionsContent.primaryContent, onPrimaryClick, null, false, null, null, $composer, 6, 508);
         }

         $composer.I();
         Function0 secondary = this.secondaryAction;
         if (secondary == null) {
            $composer.O(-810090766);
         } else {
            $composer.O(-810090765);
            boolean $changed$iv$iv = $composer.N(secondary);
            Object rememberedSecondary = $composer.z();
            if ($changed$iv$iv || rememberedSecondary == emptyMarker) {
               // Mirrors the primary path, but wraps the action in an IndexedAction that shares
               // the same enabled state.
               IndexedAction indexedAction = new IndexedAction(secondary, this.enabledState);
               rememberedSecondary = indexedAction;
               $composer.s(indexedAction);
            }

            Function0 onSecondaryClick = (Function0)rememberedSecondary;
            a0_2.b(OptionalActionsContent.secondaryContent, onSecondaryClick, null, false, null, null, $composer, 6, 508);
         }

         $composer.I();
      } else {
         $composer.H();
      }

      return Unit.INSTANCE;
   }
}
