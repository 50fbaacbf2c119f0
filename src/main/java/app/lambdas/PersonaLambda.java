/*
 * Function1 switched on it. Kinds 0 and 2 accept an OffsetValue or a Placement and return Unit.
 * Kind 1 returns the persona's requiresId value. Any other kind applies PropertyWriters to the
 * receiver with 0.
 */
package app.lambdas;

import com.cymedor.android.common.login.model.Persona;

import core.Unit;

public final class PersonaLambda implements functions.Function1 {
   public final int it;

   public PersonaLambda(int it) {
      this.it = it;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.it) {
         case 0: {
            geometry.OffsetValue offset = (geometry.OffsetValue) value;
            return Unit.INSTANCE;
         }
         case 1: {
            Persona persona = (Persona) value;
            // getClass() throws NullPointerException on a null persona before the getter runs.
            persona.getClass();
            return persona.getRequiresId();
         }
         case 2: {
            layout.LayoutItem.Placement placement = (layout.LayoutItem.Placement) value;
            return Unit.INSTANCE;
         }
         default:
            props.PropertyWriters.apply((props.PropertyReceiver) value, 0);
            return Unit.INSTANCE;
      }
   }
}
