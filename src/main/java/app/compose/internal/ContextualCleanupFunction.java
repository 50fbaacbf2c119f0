/*
 * Acts as a one-argument function whose behavior is chosen by selector, with the captured object
 * supplying context for each case. Selector 0 rebuilds a snapshot state from a saved value through
 * a SavedStateConverter. Selector 1 reads the names stored for a work spec id from a database
 * connection, and 2 sets the URL, content type and optional app key on a request. Any other value
 * trims Set-valued preference entries to the current day string and stores how many remain. Every
 * Throwable raised inside is rethrown unchanged through sneakyThrow, so checked exceptions leave
 * invoke without being declared.
 */
package app.compose.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import n50.l0_2;
import n50.z0_2;

import app.ui7.e2_2;
import app.ui7.v1_2;
import app.ui7.y3_2;

public final class ContextualCleanupFunction implements f90.l_2 {
    public final int selector;
    public final Object captured;

    public ContextualCleanupFunction(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = selector;
            Object result = null;
            Object target = this.captured;
            switch (kind) {
                case 0:
                    {
                        SavedStateConverter saver = (SavedStateConverter) target;
                        v1_2 state = (v1_2) arg;
                        // Only d2.v_2 states carry the policy needed to rebuild. Any other type
                        // goes to cd0.g_2.a, and if that call returns, result is still null.
                        if (state instanceof d2.v_2) {
                            d2.v_2 snapshotState = (d2.v_2) state;
                            // A null saved value is not passed to restore, yet a state is still
                            // built around null with the original policy.
                            if (snapshotState.getValue() != null) {
                                Object value = snapshotState.getValue();
                                result = saver.restore(value);
                            }
                            y3_2 policy = snapshotState.a();
                            result = new e2_2<>(result, policy);
                        } else {
                            cd0.g_2.a("Failed requirement.");
                        }
                        return result;
                    }
                case 1:
                    {
                        String workSpecId = (String) target;
                        ja.b_2 connection = (ja.b_2) arg;
                        ja.d_2 statement = connection.B2("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            // Parameter 1 is the single placeholder. Rows are read until u2()
                            // returns false, taking column 0 from each.
                            statement.f0(1, workSpecId);
                            list = new ArrayList<>();
                            while (statement.u2()) {
                                list.add(statement.P1(0));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding or
                            // stepping throws, before the exception propagates.
                            statement.close();
                        }
                        // No matching rows give an empty list, not null.
                        return list;
                    }
                case 2:
                    {
                        m80.k_2 config = (m80.k_2) target;
                        z40.f_2.a_2 request = (z40.f_2.a_2) arg;
                        String apiUrl = config.a.getApiUrl();
                        // z0_2.b receives the request's b field and the configured API URL before
                        // any header is set.
                        z0_2.b(request.b, apiUrl);
                        fb0.a_2 contentType = n50.c_2.a_2.a;
                        w50.u_2 headers = request.a;
                        List<String> headerList = l0_2.a;
                        headers.h("Content-Type", contentType.toString());
                        String appKey = config.a.getAppKey();
                        // The app key header is added only when getAppKey() returns a value, so a
                        // null key leaves it out entirely.
                        if (appKey != null) {
                            headers.d("x-evdadex-app-key", appKey);
                        }
                        return q80.w_2.a;
                    }
                default:
                    {
                        qp.l_2 store = (qp.l_2) target;
                        l6.b_2 preferences = (l6.b_2) arg;
                        l6.d_2.a_2 countKey = qp.l_2.c;
                        Map map = preferences.a();
                        Map backingMap = preferences.a;
                        // count tallies the Set entries that survive and becomes the stored value
                        // of countKey.
                        long count = 0L;
                        // Set entries that do not contain today's key are removed, the rest are reset to today only
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Only Set values are considered, so the count stored under countKey
                            // and any other non-Set value are skipped.
                            if (!(entry.getValue() instanceof Set)) {
                                continue;
                            }
                            l6.d_2.a_2 key = (l6.d_2.a_2) entry.getKey();
                            Set value = (Set) entry.getValue();
                            // store.b is called with the current time once per entry, and its
                            // String result is what entries are tested for and reset to.
                            String today = store.b(System.currentTimeMillis());
                            // Example: with {a: {t, x}, b: {y}} and t returned by store.b, a
                            // becomes {t}, b is removed and countKey is set to 1.
                            if (!value.contains(today)) {
                                preferences.c();
                                backingMap.remove(key);
                                continue;
                            }
                            // The kept value is replaced by an unmodifiable one-element set
                            // holding only that string, so any other members are dropped.
                            Object[] elements = {today};
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                cd0.g_2.a(com.google.gson.internal.g_2.a(element, "duplicate element: "));
                                return null;
                            }
                            preferences.d(key, Collections.unmodifiableSet(set));
                            count += 1L;
                        }
                        // With no surviving entries the count key is removed instead of being
                        // stored as 0.
                        if (count == 0L) {
                            preferences.c();
                            backingMap.remove(countKey);
                        } else {
                            preferences.d(countKey, count);
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only gives the compiler a branch that
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method whose signature
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
