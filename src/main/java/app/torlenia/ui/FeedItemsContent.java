/*
 * Adds one lazy-list row per message in the stored list. It passes the scope's `c` method the
 * message count, a content-type getter over the list, and a row builder wrapped in `y1.h_2`.
 */
package app.torlenia.ui;

import java.util.List;

public final class FeedItemsContent implements f90.l_2 {
   public final List messages;
   public final f90.l_2 content;

   public FeedItemsContent(List messages, f90.l_2 content) {
      this.messages = messages;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope) {
      l0.f0_2 lazyListScope = (l0.f0_2)scope;
      List messages = this.messages;
      int size = messages.size();
      EmbeddedMessageComposables.MessageListGetter contentType = new EmbeddedMessageComposables.MessageListGetter(messages);
      EmbeddedMessageComposables.EmbeddedMessageListItem itemContent = new EmbeddedMessageComposables.EmbeddedMessageListItem(messages, messages, this.content);
      // Null is given where `ListItemsBuilder` passes a key lookup. The count is read from the
      // list at this moment.
      lazyListScope.c(size, null, contentType, new y1.h_2(802480018, itemContent, true));
      return q80.w_2.a;
   }
}
