/*
 * Zero-argument action that selects one of five operations by kind. They are: setting a flag on
 * u_2's N field, finishing an activity, clearing a boolean state, creating a native shared counter
 * backed by a file, and delegating to a recaptcha helper. The counter branch creates the file,
 * opens it, truncates it and maps a counter through NativeSharedCounter, closing the descriptor on
 * success and on failure alike. It returns the counter handle, or null when a step reports failure
 * without throwing.
 */
package app.functions2;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import app.functions2.u_2;

import com.cymedor.android.features.letter.activities.LetterRecipientActivity;

import h6.c1_2;
import h6.q1_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every branch sits inside this try, so any Throwable, including the IOException
        // ParcelFileDescriptor.open can raise, reaches the catch below.
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    ((u_2) obj).N.d(true);
                    return Boolean.TRUE;
                case 1:
                    LetterRecipientActivity letterRecipientActivity = (LetterRecipientActivity) obj;
                    int i2 = LetterRecipientActivity.$r8$clinit;
                    letterRecipientActivity.finish();
                    return Unit.INSTANCE;
                case 2:
                    ((q1.v1_2) obj).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 3:
                    c1_2 fileStorage = (c1_2) obj;
                    String suffix = fileStorage.e;
                    // The suffix is appended to the absolute path with no separator, and c1_2.f
                    // receives the file before it is opened.
                    File createFile = new File(fileStorage.b.getAbsolutePath() + suffix);
                    c1_2.f(createFile);
                    q1_2.b_2 sharedCounterImpl = null;
                    ParcelFileDescriptor open = null;
                    try {
                        open = ParcelFileDescriptor.open(createFile, 939524096);
                        // With no native counter available, the message is passed to cd0.h_2.c. If
                        // that call returns, sharedCounterImpl stays null and null is returned.
                        NativeSharedCounter sharedCounter = q1_2.a_2.b;
                        if (sharedCounter != null) {
                            int fd = open.getFd();
                            // Creation is attempted only when truncation returns 0. A negative
                            // handle from creation counts as failure, so a handle of 0 or above is
                            // treated as valid.
                            if (sharedCounter.nativeTruncateFile(fd) == 0) {
                                long nativeCreateSharedCounter = sharedCounter.nativeCreateSharedCounter(fd);
                                if (nativeCreateSharedCounter >= 0L) {
                                    sharedCounterImpl = new q1_2.b_2(sharedCounter, nativeCreateSharedCounter);
                                } else {
                                    androidx.media3.exoplayer.source.mediaparser.b_2.c("Failed to mmap counter file");
                                }
                            } else {
                                androidx.media3.exoplayer.source.mediaparser.b_2.c("Failed to truncate counter file");
                            }
                        } else {
                            cd0.h_2.c("DataStore failed to load the native library to create SharedCounter.");
                        }
                    } catch (Throwable th) {
                        // open is still null when ParcelFileDescriptor.open itself failed, so
                        // there is nothing to close. Otherwise the descriptor is closed before the
                        // error is rethrown.
                        if (open != null) {
                            open.close();
                        }
                        throw th;
                    }
                    // Success path: the descriptor is closed only after both native calls have
                    // used its fd.
                    open.close();
                    return sharedCounterImpl;
                default:
                    uc0.f_2 state = (uc0.f_2) obj;
                    // Passes the state and its own k field to x_2.d and returns whatever that call
                    // returns.
                    return com.google.android.recaptcha.internal.x_2.d(state, state.k);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() cannot declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the compiler asks no throws clause of callers. The
        // RuntimeException return type lets invoke write "throw sneakyThrow(e)" so its branches
        // still type-check.
        throw (T) thrown;
    }
}
