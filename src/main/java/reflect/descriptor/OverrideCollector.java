package reflect.descriptor;

import checks.Log2;

import descriptors.OverridableMember;

import functions.Function1;

import handlers.CallbackHandler;

import java.util.Collection;
import java.util.LinkedHashSet;

import core.Unit;

import resolve.SystemIdInfo;

public final class OverrideCollector extends androidx.datastore.preferences.protobuf.g_2 {

    public final CallbackHandler callbackHandler;

    public final LinkedHashSet addedFakeOverrides;

    /**
     * When true, m0 updates only members of kind FAKE_OVERRIDE and leaves the others untouched.
     */
    public final boolean fakeOverridesOnly;

    public OverrideCollector(CallbackHandler callbackHandler, LinkedHashSet addedFakeOverrides, boolean fakeOverridesOnly) {
        this.callbackHandler = callbackHandler;
        this.addedFakeOverrides = addedFakeOverrides;
        this.fakeOverridesOnly = fakeOverridesOnly;
    }

    /**
     * Maps a parameter index to its name and owning method and always throws
     * IllegalArgumentException; for example, 3 gives "member" of setOverriddenDescriptors, while 0
     * or any unlisted index gives "fakeOverride" of addFakeOverride.
     */
    public static void reportNullArgument(int index) {
        Object[] objArr = new Object[3];
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        objArr[0] = "fakeOverride";
                    } else {
                        objArr[0] = "overridden";
                    }
                } else {
                    objArr[0] = "member";
                }
            } else {
                objArr[0] = "fromCurrent";
            }
        } else {
            objArr[0] = "fromSuper";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        if (index != 1 && index != 2) {
            if (index != 3 && index != 4) {
                objArr[2] = "addFakeOverride";
            } else {
                objArr[2] = "setOverriddenDescriptors";
            }
        } else {
            objArr[2] = "conflict";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void I(OverridableMember fakeOverride) {
        if (fakeOverride == null) {
            reportNullArgument(0);
            // reportNullArgument always throws, so this statement is not reached at run time; it
            // only marks the branch as ending.
            throw null;
        }
        SystemIdInfo.visit(fakeOverride, new Function1() {
            @Override
            public final Object invoke(Object o) {
                OverridableMember descriptor = (OverridableMember) o;
                if (descriptor != null) {
                    OverrideCollector.this.callbackHandler.handle(descriptor);
                    return Unit.INSTANCE;
                }
                // A null descriptor is logged through Log2.error and returns null instead of
                // throwing.
                Log2.error("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                return null;
            }
        });
        // The override is added only after visit returns normally; the LinkedHashSet ignores
        // repeats and keeps first-insertion order.
        addedFakeOverrides.add(fakeOverride);
    }

    @Override
    public final void J(OverridableMember fromSuper, OverridableMember fromCurrent) {
        // Conflicts are only checked for null, not reported.
        if (fromCurrent == null) {
            // Index 2 reports the parameter as fromCurrent of conflict.
            reportNullArgument(2);
            throw null;
        }
    }

    @Override
    public final void m0(OverridableMember member, Collection<? extends OverridableMember> overridden) {
        if (member == null) {
            reportNullArgument(3);
            throw null;
        }
        // Skips non-fake members when fakeOverridesOnly is set, leaving their overridden
        // descriptors unchanged.
        if (fakeOverridesOnly && member.getKind() != OverridableMember.Kind.FAKE_OVERRIDE) {
            return;
        }
        member.setOverriddenDescriptors(overridden);
    }
}
