package app.torlenia.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.List;

import app.iterable.IterableImpressions;

public final class EmbeddedMessageItemLambda implements kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
   public final List messages;
   public final androidx.compose.runtime.State<Integer> selectedIndex;

   public EmbeddedMessageItemLambda(List messages, androidx.compose.runtime.State<Integer> selectedIndex) {
      this.messages = messages;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final androidx.compose.runtime.DisposableEffectResult invoke(androidx.compose.runtime.DisposableEffectScope scope) {
      // The selected index is read at invoke time; a new, shorter list can come before the row has
      // moved its index onto it, so the index is held to the list's last message.
      IterableEmbeddedMessage embeddedMessage = (IterableEmbeddedMessage)this.messages.get(Math.min(this.selectedIndex.getValue().intValue(), this.messages.size() - 1));
      String messageId = embeddedMessage.getMetadata().getMessageId();
      IterableImpressions.startImpression(embeddedMessage.getMetadata().getPlacementId(), messageId);
      // The returned object wraps the same message whose impression was just started.
      return new EmbeddedMessageComposables.EmbeddedMessageDisposable(embeddedMessage);
   }
}
