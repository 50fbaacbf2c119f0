/*
 * Defines nine string-typed attribute keys as shared constants, all built once in the static
 * initializer. Each key pairs AttributeType.STRING with a dotted name equal to the field name
 * lowercased, with underscores turned into dots. The hashCode calls in the initializer store
 * nothing; the fields get their values only from the nine i_2 constructions.
 */
package app.resource;

import i60.AttributeType;

import j60.i_2;

public final class ResourceAttributes {

    /**
     * Each constant is assigned exactly once in the static block; because all are final, a new
     * field also needs its assignment there, or the class fails to compile.
     */
    public static final i_2 DEVICE_MODEL_IDENTIFIER;
    public static final i_2 DEVICE_MODEL_NAME;
    public static final i_2 HOST_NAME;
    public static final i_2 OS_DESCRIPTION;
    public static final i_2 OS_VERSION;
    public static final i_2 SERVICE_NAME;
    public static final i_2 TELEMETRY_SDK_LANGUAGE;
    public static final i_2 TELEMETRY_SDK_NAME;
    public static final i_2 TELEMETRY_SDK_VERSION;

    static {
        // Reading these enum constants loads and initializes AttributeType before any i_2 is
        // built.
        AttributeType stringArrayType = AttributeType.STRING_ARRAY;
        stringArrayType.hashCode();
        AttributeType stringType = AttributeType.STRING;
        stringType.hashCode();
        AttributeType.BOOLEAN.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringArrayType.hashCode();
        stringArrayType.hashCode();
        stringArrayType.hashCode();
        stringArrayType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        // Changing a key string here changes the name that every user of the field sees, while
        // renaming only the field leaves the key as it is.
        DEVICE_MODEL_IDENTIFIER = new i_2(stringType, "device.model.identifier");
        DEVICE_MODEL_NAME = new i_2(stringType, "device.model.name");
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        // No field uses longType; all nine constructions take stringType.
        AttributeType longType = AttributeType.LONG;
        longType.hashCode();
        stringType.hashCode();
        HOST_NAME = new i_2(stringType, "host.name");
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        longType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        OS_DESCRIPTION = new i_2(stringType, "os.description");
        stringType.hashCode();
        OS_VERSION = new i_2(stringType, "os.version");
        longType.hashCode();
        longType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringArrayType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        SERVICE_NAME = new i_2(stringType, "service.name");
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        // Assignment order differs from declaration order, since TELEMETRY_SDK_LANGUAGE is
        // declared first but built after TELEMETRY_SDK_NAME; nothing here depends on that order,
        // because no field reads another.
        TELEMETRY_SDK_NAME = new i_2(stringType, "telemetry.sdk.name");
        TELEMETRY_SDK_LANGUAGE = new i_2(stringType, "telemetry.sdk.language");
        TELEMETRY_SDK_VERSION = new i_2(stringType, "telemetry.sdk.version");
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
        stringType.hashCode();
    }
}
