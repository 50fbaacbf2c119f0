/*
 * Parameterless callback that returns RoleChangeRequest's new-role serializer each time it is
 * invoked.
 */
package app.elrador;

import com.cymedor.android.elrador.data.models.RoleChangeRequest;

public final class RoleChangeProvider implements f90.a_2 {
   @Override
   public Object invoke() {
      return RoleChangeRequest.newRoleSerializer();
   }
}
