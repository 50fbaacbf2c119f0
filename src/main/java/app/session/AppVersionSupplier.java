/*
 * Two no-argument suppliers selected by kind. Kind 0 reads the app's versionName from the package
 * manager using the provider's context. Any other kind runs the wrapped Function0 and returns
 * Unit.
 */
package app.session;

import android.content.Context;
import android.content.pm.PackageManager;


public final class AppVersionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public AppVersionSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserAgentProvider userAgentProvider = (UserAgentProvider) this.source;
                try {
                    Context context = userAgentProvider.getContext();
                    // The lookup uses the app's own package name; versionName can still be null
                    // when the manifest declares none.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // The checked NameNotFoundException is rethrown as is, not wrapped; writing
                    // throw ends the branch even though the helper never returns.
                    throw rethrowUnchecked(e);
                }
            default:
                ((kotlin.jvm.functions.Function0) this.source).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original exception object
        // propagates; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
