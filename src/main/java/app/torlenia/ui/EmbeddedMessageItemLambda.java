package app.torlenia.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.List;

import app.iterable.IterableImpressions;

public final class EmbeddedMessageItemLambda implements f90.l_2 {
   public final List messages;
   public final q1.j4_2 selectedIndex;

   public EmbeddedMessageItemLambda(List messages, q1.j4_2 selectedIndex) {
      this.messages = messages;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object scope) {
      // The selected index is read at invoke time and must lie in 0..messages.size()-1, or
      // List.get throws IndexOutOfBoundsException.
      IterableEmbeddedMessage embeddedMessage = (IterableEmbeddedMessage)this.messages.get(((Number)this.selectedIndex.getValue()).intValue());
      String messageId = embeddedMessage.getMetadata().getMessageId();
      IterableImpressions.startImpression2(embeddedMessage.getMetadata().getPlacementId(), messageId);
      // The returned object wraps the same message whose impression was just started.
      return new EmbeddedMessageComposables.MessageDisposer(embeddedMessage);
   }
}
