package app.messaging;

import functions.Function2;

import java.util.Collections;
import java.util.Map;

public final class DetentMapper implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object s) {
        DetentState state = (DetentState) s;
        // Writes under "detent", the key DetentFinder reads back. The saver scope is unused.
        Map<String, Object> map = Collections.singletonMap("detent", state.getDetent().identifier);
        return map;
    }
}
