/*
 * Holds one shared set of phone metadata components: an IndexParser, a ResourceOpener and a
 * MetadataLoader given the phone number metadata resource path. All three are final and public, so
 * callers read them straight from instance, and the constructor only builds them.
 */
package aldatra;

import app.cache.DualIndex;
import java.util.concurrent.ConcurrentHashMap;
import loader.MetadataLoader;
import metadata.IndexParser;
import metadata.ResourceOpener;

public final class PhoneMetadataHolder {
    /**
     * Built during class initialization, so every caller shares the same components.
     */
    public static final PhoneMetadataHolder instance = new PhoneMetadataHolder();

    public final IndexParser primaryCache;
    public final ResourceOpener secondaryCache;
    public final MetadataLoader metadataLoader;

    public PhoneMetadataHolder() {
        primaryCache = new IndexParser(0);
        secondaryCache = new ResourceOpener();
        metadataLoader = new MetadataLoader("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");
        new DualIndex();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
