package app.elrador;

import com.cymedor.android.elrador.data.models.InviteElraDorRequest;

public final class InviteElraDorProvider implements f90.a_2 {
   @Override
   public Object invoke() {
      // Each invoke defers to InviteElraDorRequest for its email list serializer.
      return InviteElraDorRequest.emailListSerializer();
   }
}
