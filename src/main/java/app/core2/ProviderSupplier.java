/*
 * A zero-argument callback chosen by id. Id 0 reports whether the ScrollState's a value is below
 * its e value, id 1 builds a two-level cache from a builder's context, and other ids look up
 * group_title on the receiver. For id 1, a percentage is handed to qc.a_2, which is invoked once
 * to size qc.e_2; qc.e_2 and qc.d_2 share the same qc.f_2 instance.
 */
package app.core2;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import com.cymedor.android.R;
import app.core2.ScrollState;
import f90.Function0;

public final class ProviderSupplier implements Function0 {
    public final int classId;
    public final Object receiver;

    public ProviderSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object obj = this.receiver;
        switch (classId) {
            case 0:
                ScrollState scrollState = (ScrollState) obj;
                return scrollState.a.getIntValue() < scrollState.e.getIntValue();
            case 1:
                hc.q_2.a_2 builder = (hc.q_2.a_2) obj;
                qc.b_2.a_2 cacheBuilder = new qc.b_2.a_2();
                Context context = builder.a;
                // The default share is 0.2, lowered to 0.15 when ActivityManager reports a low-RAM
                // device. Any exception while asking, including from a null service, keeps 0.2.
                double d = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                // A percentage outside 0.0 to 1.0 is reported through cd0.g_2.a, and the method
                // then returns null.
                if (d < 0.0d || d > 1.0d) {
                    cd0.g_2.a("percent must be in the range [0.0, 1.0].");
                } else {
                    cacheBuilder.a = new qc.a_2(d, context);
                    qc.f_2 weakCache = new qc.f_2();
                    qc.a_2 sizeFactory = cacheBuilder.a;
                    if (sizeFactory != null) {
                        // The factory's invoke yields the maximum size as a Number, which is
                        // converted to long.
                        long maxSize = ((Number) sizeFactory.invoke()).longValue();
                        qc.e_2 strongCache = new qc.e_2(maxSize, weakCache);
                        return new qc.d_2(strongCache, weakCache);
                    }
                    cd0.h_2.c("maxSizeBytesFactory == null");
                }
                return null;
            default:
                return (TextView) ((z10.b_2) obj).findViewById(R.id.group_title);
        }
    }
}
