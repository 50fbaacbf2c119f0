/*
 * Renders a stored message list with its content callback through
 * `EmbeddedMessageComposables.showEmbeddedMessageList`. The changed argument from the caller is
 * ignored in favour of `hm.a_2.f(1)`.
 */
package app.torlenia.ui;

import java.util.List;

public final class ContentPanelComposable implements f90.p_2 {
   public final List messages;
   public final f90.l_2 content;

   public ContentPanelComposable(List messages, int changed, f90.l_2 content) {
      this.messages = messages;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = hm.a_2.f(1);
      EmbeddedMessageComposables.showEmbeddedMessageList(this.messages, this.content, composer, changed);
      return q80.w_2.a;
   }
}
