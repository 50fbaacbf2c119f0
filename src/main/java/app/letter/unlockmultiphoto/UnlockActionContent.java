/*
 * Holds the arguments for MultiPhotoIntroCard.IntroCardContent and replays them when invoked. The
 * composer comes from the first argument, the second argument is ignored, and the flags come from
 * hm.a_2.f(1).
 */
package app.letter.unlockmultiphoto;

import java.util.List;

public final class UnlockActionContent implements f90.p_2 {
   public final String header;
   public final String caption;
   public final String actionLabel;
   public final List actionItems;
   public final boolean enabled;
   public final f90.a_2 onAction;
   public final f2.j_2 modifier;

   /**
    * All seven stored values go to IntroCardContent in constructor order, with modifier last.
    */
   public UnlockActionContent(String header, String caption, String actionLabel, List actionItems, boolean enabled, f90.a_2 onAction, f2.j_2 modifier, int changed) {
      this.header = header;
      this.caption = caption;
      this.actionLabel = actionLabel;
      this.actionItems = actionItems;
      this.enabled = enabled;
      this.onAction = onAction;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      q1.p_2 composer = (q1.p_2) o;
      int updatedFlags = hm.a_2.f(1);
      MultiPhotoIntroCard.IntroCardContent(this.header, this.caption, this.actionLabel, this.actionItems, this.enabled, this.onAction, this.modifier, composer, updatedFlags);
      return q80.w_2.a;
   }
}
