package app.messaging;

import functions.Function2;

import java.util.Collections;
import java.util.Map;

public final class DetentMapper implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object s) {
        DetentState state = (DetentState) s;
        // Writes the detent's name under "detent", which DetentSearchFunction matches by name on
        // restore. The saver scope is unused.
        Map<String, Object> map = Collections.singletonMap("detent", state.getDetent().name);
        return map;
    }
}
