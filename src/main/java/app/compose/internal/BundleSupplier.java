/*
 * Produces a value on demand from one captured owner, choosing among four branches by kind. Kind 0
 * writes a saved-state controller's state into a new bundle and yields it only when the bundle is
 * non-empty. Kind 1 asks a gift-card section to produce its content, and kind 2 runs a captured
 * callback and yields Unit. Any other kind collects the descriptors of a serializer's type
 * parameters and compacts them. The owner must have the type its kind casts it to.
 */
package app.compose.internal;

import android.os.Bundle;
import app.bundle.BundleFactory;
import app.core.Pair;
import app.core.Unit;
import app.functions.Function0;
import app.savedstate.SavedStateController;
import app.serialdescriptors.GeneratedSerializer;
import app.serialdescriptors.PluginGeneratedSerialDescriptor;
import app.serialdescriptors.SerialArrays;
import app.serialization.KSerializer;
import app.ui.path.GiftCardSectionContent;
import java.util.ArrayList;
import java.util.Arrays;

public final class BundleSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public BundleSupplier(Object obj, int index) {
        this.kind = index;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int kind2 = this.kind;
        if (kind2 == 0) {
            Object obj = this.owner;
            SavedStateController controller = ((SavedStateOwner) obj).savedStateRegistryController;
            // With no controller there is nothing to write, so null is returned before any bundle
            // is made.
            if (controller == null) {
                return null;
            }
            // An empty Pair array gives a bundle with no entries, which the controller then fills.
            Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
            controller.write(bundle);
            // An empty result is reported as null, the same as having no controller.
            if (bundle.isEmpty()) {
                return null;
            }
            return bundle;
        } else if (kind2 != 1) {
            if (kind2 != 2) {
                Object obj2 = this.owner;
                GeneratedSerializer generatedSerializer = ((PluginGeneratedSerialDescriptor) obj2).generatedSerializer;
                // Stays null when there is no generated serializer or it reports no type-parameter
                // serializers, and compactArray then receives null.
                ArrayList descriptors = null;
                if (generatedSerializer != null) {
                    KSerializer[] typeSerializers = generatedSerializer.typeParametersSerializers();
                    if (typeSerializers != null) {
                        // Holds one descriptor per serializer, in the same order; for example, two
                        // type-parameter serializers give a list of two descriptors.
                        ArrayList list = new ArrayList<>(typeSerializers.length);
                        int length = typeSerializers.length;
                        int i = 0;
                        while (i < length) {
                            list.add(typeSerializers[i].getDescriptor());
                            i = i + 1;
                        }
                        descriptors = list;
                    }
                }
                return SerialArrays.compactArray(descriptors);
            }
            ((Function0) this.owner).invoke();
            return Unit.INSTANCE;
        } else {
            return ((GiftCardSectionContent) this.owner).produce();
        }
    }
}
