/*
 * Exposes one constant, built once from b_2.a(1, 10, "resourceSpans") when the class loads.
 */
package app.telemetry;

import t60.b_2;

public final class TraceAttributes {

    public static final b_2 RESOURCE_SPANS = b_2.a(1, 10, "resourceSpans");
}
