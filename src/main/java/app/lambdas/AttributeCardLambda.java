/*
 * Single Function1 whose behaviour is fixed by kind: kind 0 takes an OffsetValue and returns Unit,
 * and every other kind maps an AttributeData through AttributeCollectorCardKt.mapAttribute.
 */
package app.lambdas;

import core.Unit;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

public final class AttributeCardLambda implements functions.Function1 {
   public final int kind;

   public AttributeCardLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0: {
            // The cast throws ClassCastException on a non-OffsetValue argument, although the value
            // is never read.
            geometry.OffsetValue offset = (geometry.OffsetValue) value;
            return Unit.INSTANCE;
         }
         default:
            return AttributeCollectorCardKt.mapAttribute((AttributeData) value);
      }
   }
}
