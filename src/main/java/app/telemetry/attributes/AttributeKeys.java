/*
 * Builds two b_2 descriptors when the class loads, keeping only the one named "attributes" in a
 * public constant.
 */
package app.telemetry.attributes;

import t60.b_2;

public final class AttributeKeys {
    public static final b_2 ATTRIBUTES = b_2.a(1, 10, "attributes");

    static {
        b_2.a(2, 16, "droppedAttributesCount");
    }
}
