/*
 * One-argument function whose behavior is fixed by its construction-time field: 0 enables a passed
 * OptionsBuilder, 1 hands a List to FileActionSheetKt.b, and anything else wraps an Integer in a
 * FontWeight.
 */
package app.suppliers;

import core.Unit;

import functions.Function1;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.List;

import options.OptionsBuilder;

import text.FontWeight;

public final class ArgumentFunction implements Function1 {
   public final int field;

   public ArgumentFunction(int field) {
      this.field = field;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.field) {
      case 0:
         OptionsBuilder builder = (OptionsBuilder)argument;
         builder.enabled = true;
         return Unit.INSTANCE;
      case 1:
         return FileActionSheetKt.b((List)argument);
      default:
         Object companion = FontWeight.Companion;
         // Unboxing throws NullPointerException for null, and the cast fails for non-Integer
         // input.
         int weight = (Integer)argument;
         return new FontWeight(weight);
      }
   }
}
