/*
 * Supplies a value chosen by kind. Kind 0 looks up an f2_2 for the node through f3.g_2.a with key
 * h2_2.a and caches it in S and its a() result in T. Any other kind gets a File from the wrapped
 * producer. It returns the absolute file only when the extension is preferences_pb.
 */
package app.core2;

import java.io.File;

import app.core2.d3_2;
import app.core2.f2_2;
import app.core2.h2_2;

public final class PreferencesFileProvider implements f90.a_2 {

    public final Object onDecline;
    public final int kind;

    public PreferencesFileProvider(Object obj, int i) {
        this.kind = i;
        this.onDecline = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                d3_2 node = (d3_2) this.onDecline;
                f2_2 value = (f2_2) f3.g_2.a(node, h2_2.a);
                node.S = value;
                // T is set to null whenever no value is found, so it never keeps an earlier
                // result.
                node.T = value != null ? value.a() : null;
                return q80.w_2.a;
            default:
                File file = (File) ((k6.a_2) this.onDecline).invoke();
                String name = file.getName();
                name.getClass();
                // only files with the preferences_pb extension are accepted
                if (xb0.s_2.c0('.', name, "").equals("preferences_pb")) {
                    file = file.getAbsoluteFile();
                    file.getClass();
                } else {
                    // On a mismatch the helper receives the file and two message parts; if it
                    // returns, the result is null.
                    androidx.appcompat.widget.g0_2.c(file,
                            " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                    file = null;
                }
                return file;
        }
    }
}
