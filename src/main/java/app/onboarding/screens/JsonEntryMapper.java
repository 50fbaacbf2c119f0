/*
 * A one-argument callback whose mode is fixed by the constructor. The no-argument constructor
 * gives mode 1, which passes a Map.Entry to JsonObject.a. The two-argument constructor gives mode
 * 0, which casts its input and returns q80.w_2.a.
 */
package app.onboarding.screens;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class JsonEntryMapper implements f90.l_2 {
    public final int mode;

    public JsonEntryMapper() {
        mode = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                n0.c1_2.c_2 tab = (n0.c1_2.c_2) obj;
                return q80.w_2.a;
            default:
                Map.Entry entry = (Map.Entry) obj;
                return JsonObject.a(entry);
        }
    }

    public JsonEntryMapper(int i, EntryMapperOwner owner) {
        mode = 0;
    }
}
