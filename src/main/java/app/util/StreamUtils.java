/*
 * Reads a stream as UTF-8 text, either as separate lines or as one string, and always closes the
 * reader afterwards through closeQuietly. I/O errors are printed rather than thrown, so callers
 * get whatever was read before the failure.
 */
package app.util;

import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class StreamUtils {
    public static ArrayList readLines(InputStream stream) {
        ArrayList arrayList = new ArrayList();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                arrayList.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the caller's stream.
            closeQuietly(bufferedReader);
        }
        return arrayList;
    }

    public static String readText(InputStream stream) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                // Every line, the last one included, gets a newline, so "a\r\nb" becomes "a\nb\n"
                // and an empty stream gives "".
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bufferedReader);
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable... closeableArr) {
        // Null entries are skipped, and a failing close does not stop the rest.
        for (Closeable closeable : closeableArr) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getCallbackClassName(KeyEvent.Callback callback) {
        if (callback == null) {
            return null;
        }
        String canonicalName = callback.getClass().getCanonicalName();
        // Anonymous and local classes have no canonical name, so their simple name is used, which
        // is empty for anonymous ones.
        return canonicalName == null ? callback.getClass().getSimpleName() : canonicalName;
    }
}
