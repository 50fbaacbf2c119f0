/*
 * Maps each player event to the name it is published under and to the listener interface that
 * receives it. getEventName and getEventClass expose these two values for the events.EventType
 * contract.
 */
package app.player.events;

import events.EventType;

import hls.tag.BaseListener;

public enum PlayerEventType implements EventType {
    SEEK_RANGE(SeekRangeListener.class, "seekRange"),
    PLAYLIST_ITEM_TRANSITION(PlaylistItemTransitionListener.class, "playlistItemTransition");

    public final String eventName;
    public final Class<? extends BaseListener> listenerType;

    PlayerEventType(Class cls, String str) {
        this.eventName = str;
        this.listenerType = cls;
    }

    @Override // events.EventType
    public final String getEventName() {
        return this.eventName;
    }

    @Override // events.EventType
    public final Class<? extends BaseListener> getEventClass() {
        return this.listenerType;
    }
}
