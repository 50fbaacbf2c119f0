/*
 * One-argument function whose kind picks the mapping: kind 0 builds a sort-order key string, kind
 * 1 wraps a float, and any other kind registers an events handler and returns Unit.
 */
package app.query;

import events.Events;
import events.Subscriptions;

import handlers.HandlerRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import units.FloatValue;

public final class SortKeyMapper implements Function1 {
    public final int kind;

    public SortKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SortOrder sortOrder = (SortOrder) obj;
                    String direction = sortOrder.direction == SortOrder.Direction.ASCENDING ? "asc" : "desc";
                    // The direction suffix is appended with no separator, so a key whose
                    // canonicalId is name gives nameasc or namedesc.
                    return sortOrder.key.canonicalId() + direction;
                }
            case 1:
                {
                    // Unboxing throws NullPointerException for a null argument.
                    float floatValue = (Float) obj;
                    return new FloatValue(floatValue);
                }
            default:
                {
                    HandlerRegistry registry = (HandlerRegistry) obj;
                    Events.Handler handler = new Events.Handler(registry, null);
                    registry.register(Subscriptions.INSTANCE, handler);
                    return Unit.INSTANCE;
                }
        }
    }
}
