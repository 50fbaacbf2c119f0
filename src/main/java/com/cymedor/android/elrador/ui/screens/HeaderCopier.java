/*
 * Two-argument callback with two uses, selected by the constructor called. The String-and-int
 * constructor gives variant 0, which draws the captured text as CaptionText. The appender
 * constructor gives variant 1, which copies one header name and its value list into the appender.
 * Only the second argument is used as a value list in variant 1. In variant 0 it is ignored.
 */
package com.cymedor.android.elrador.ui.screens;

import java.util.List;

public final class HeaderCopier implements f90.p_2 {
    public final int variant;
    public final Object captured;

    public HeaderCopier(e30.i_2 appender) {
        this.variant = 1;
        this.captured = appender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    String text = (String) captured;
                    q1.p_2 composer = (q1.p_2) obj;
                    SquadScreenComponentsKt.CaptionText(text, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            default:
                {
                    e30.i_2 appender = (e30.i_2) captured;
                    String name = (String) obj;
                    List values = (List) obj2;
                    List<String> headerList = n50.l0_2.a;
                    q80.w_2 result;
                    // Content-Length and Content-Type are skipped entirely: the appender is never
                    // called for them.
                    if ("Content-Length".equals(name)) {
                        result = q80.w_2.a;
                    } else if ("Content-Type".equals(name)) {
                        result = q80.w_2.a;
                    } else {
                        // Names found in x40.l_2.a are forwarded one value at a time, so a name
                        // with three values produces three appender calls. All other names produce
                        // exactly one call.
                        if (x40.l_2.a.contains(name)) {
                            for (String value : (List<String>) values) {
                                appender.invoke(name, value);
                            }
                        } else {
                            // Every other name gets its values passed to r80.t_2.T along with a
                            // separator, and the appender receives that single result. Cookie uses
                            // "; " as the separator; every other name uses ",".
                            String separator = "Cookie".equals(name) ? "; " : ",";
                            appender.invoke(name, r80.t_2.T((Iterable) values, separator, null, null, null, 62));
                        }
                        result = q80.w_2.a;
                    }
                    return result;
                }
        }
    }

    /**
     * The int parameter is not stored; this constructor always selects variant 0.
     */
    public HeaderCopier(String text, int i) {
        this.variant = 0;
        this.captured = text;
    }
}
