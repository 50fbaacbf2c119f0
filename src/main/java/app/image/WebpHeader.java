/*
 * Holds byte-string constants for the "RIFF" and "WEBP" tags, built once when the class loads. It
 * also supplies a thread factory whose threads lower their own priority.
 */
package app.image;

import java.util.concurrent.ThreadFactory;

public final class WebpHeader {
    public static final StringBuilder buffer = new StringBuilder();
    public static final cd0.o_2 riffTag;
    public static final cd0.o_2 webpTag;

    static {
        cd0.o_2 byteStringConstant = cd0.o_2.d;
        riffTag = cd0.o_2.a_2.c("RIFF");
        webpTag = cd0.o_2.a_2.c("WEBP");
    }

    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable) {
            super(runnable);
        }

        @Override
        public final void run() {
            // Priority 10 on Android's scale is below the default of 0. It is set inside run, so
            // it applies to the new thread and not to the thread that created it.
            android.os.Process.setThreadPriority(10);
            super.run();
        }
    }

    public static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable);
        }
    }
}
