/*
 * Implements a no-argument supplier: kind 0 reads ProvidedLocals.local and returns null, kind 1
 * returns MessageListKt.f(), and any other kind returns SurveyCtaButtonComponentKt.c(). Callers
 * must allow a null result for kind 0.
 */
package app.components;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;

import app.ui7.k4_2;

public final class ComponentSupplier implements f90.a_2 {
   // Selects which body invoke runs.
   public final int kind;

   public ComponentSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         k4_2 local = ProvidedLocals.local;
         return null;
      }
      case 1:
         return MessageListKt.f();
      default:
         return SurveyCtaButtonComponentKt.c();
      }
   }
}
