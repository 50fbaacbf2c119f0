/*
 * Groups three unrelated static helpers. escapeBytes turns a byte array into a string with
 * backslash escapes. cancelWorkTree walks a work id and the ids dependencyDao.a returns, then
 * hands the root id to the processor and to every scheduler. getRecyclerAdapter fetches the
 * adapter behind a view's content recycler view.
 */
package app.work.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import bb.d0_2;
import bb.t_2;

import app.work.impl.d1_2;
import app.work.impl.k1_2;

import app.ui.modifiers.f_2;

import java.util.ArrayList;

import work.b0_2;

import r80.r_2;

public final class WorkCancelUtils {
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 0;

    /**
     * Each byte maps to one output piece: the double quote, single quote and backslash get a
     * leading backslash, seven control codes get letter escapes, and 32 to 126 pass through as
     * characters. Every other byte, negative ones included, becomes a three-digit octal escape. An
     * empty array yields an empty string, and null throws at bytes.length.
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        int i = 0;
        while (true) {
            if (i >= bytes.length) {
                return sb.toString();
            }
            byte b = bytes[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b != 39) {
                if (b != 92) {
                    switch (b) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            if (b >= 32 && b <= 126) {
                                sb.append((char) b);
                            } else {
                                // Octal escape for non-printable bytes
                                sb.append('\\');
                                // Uses the byte's top two bits, middle three and low three as
                                // octal digits; e.g. byte -1 gives \377 and byte 0 gives \000.
                                sb.append((char) (((b >>> 6) & 3) + 48));
                                sb.append((char) (((b >>> 3) & 7) + 48));
                                sb.append((char) ((b & 7) + 48));
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
            i++;
        }
    }

    public static final void cancelWorkTree(d1_2 runtime, String id) {
        WorkDatabase database = runtime.c;
        b0_2 workSpecDao = database.w();
        jb.b_2 dependencyDao = database.r();
        // Seeded with only the root id. Each pass takes one id via r_2.z and appends the ids
        // dependencyDao.a returns for it. No visited set is kept, so an id reached along two paths
        // is handled each time it is reached.
        ArrayList<String> localRq = f_2.k(new String[]{id});
        while (!localRq.isEmpty()) {
            String id_ = (String) r_2.z(localRq);
            d0_2 shouldFailDueToPendingStatus = workSpecDao.i(id_);
            // Work already SUCCEEDED or FAILED keeps its state; every other value from i, null
            // included, leads to k.
            if (shouldFailDueToPendingStatus != d0_2.SUCCEEDED && shouldFailDueToPendingStatus != d0_2.FAILED) {
                workSpecDao.k(id_);
            }
            localRq.addAll(dependencyDao.a(id_));
        }
        cb.r_2 processor = runtime.f;
        k1_2 remove;
        // Adding id to processor.i and calling processor.b(id) happen together under processor.k;
        // cb.r_2.d runs after the lock is released.
        synchronized (processor.k) {
            t_2.d().a(cb.r_2.l, "Processor cancelling " + id);
            processor.i.add(id);
            remove = processor.b(id);
        }
        cb.r_2.d(id, remove, 1);
        // Only the root id reaches the schedulers, not the ids found in the walk.
        for (cb.t_2 scheduler : runtime.e) {
            scheduler.b(id);
        }
    }

    /**
     * Returns null when getRecyclerView() returns null; view.g and getContentLayout() must be
     * non-null or this throws.
     */
    public static final RecyclerView.Adapter getRecyclerAdapter(bd.c_2 view) {
        RecyclerView.Adapter adapter;
        RecyclerView calendarRecyclerView = view.g.getContentLayout().getRecyclerView();
        if (calendarRecyclerView != null) {
            adapter = calendarRecyclerView.getAdapter();
        } else {
            adapter = null;
        }
        return adapter;
    }
}
