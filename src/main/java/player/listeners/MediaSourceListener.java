package player.listeners;

import tokens.ListenerToken;

/**
 * Single-method interface that is handed a ListenerToken through register.
 */
public interface MediaSourceListener {
  void register(ListenerToken listenerToken);
}
