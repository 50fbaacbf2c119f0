/*
 * Holds static helpers that build a message and throw it, and a listener event that only checks
 * its listener's type.
 */
package app.ui4;

import app.listeners.EventFlags;
import app.listeners.ListenerGroup;

import com.fentavio.peltedor.exoplayer2.common.j_2;

public final class ExceptionHelper implements ListenerGroup.FinishedEvent {
    /**
     * Example: a builder holding "n=" with 42 and 'L' yields "n=42L"; the builder itself is also
     * changed.
     */
    public static String appendAndBuild(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends prefix, first, second, third and fourth in that order, with no separators.
     */
    public static void throwIllegalState(Object first, String prefix, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Casting the listener throws ClassCastException for a wrong type; no other work is done.
     */
    @Override
    public final void invoke(Object listener, EventFlags flags) {
        ((j_2.b_2) listener).getClass();
    }
}
