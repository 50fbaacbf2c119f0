/*
 * Recognises WebP input and passes all extraction work to one f0_2 reader built with the
 * image/webp MIME type and -1 for both numeric arguments. init, read and seek forward their
 * arguments to that reader unchanged, and release does nothing. sniff reuses the four-byte scratch
 * field for two four-byte checks and returns true only when both match.
 */
package app.media.webp;

import n7.x_2;

import t7.c0_2;
import t7.f0_2;
import t7.m;
import t7.n_2;
import t7.o_2;

public final class WebpExtractor implements m {
    public final x_2 scratch = new x_2(4);
    public final f0_2 webpReader = new f0_2(-1, -1, "image/webp");

    @Override
    public final void init(o_2 output) {
        this.webpReader.init(output);
    }

    @Override
    public final int read(n_2 extractorInput, c0_2 positionHolder) {
        return this.webpReader.read(extractorInput, positionHolder);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpReader.seek(position, timeUs);
    }

    @Override
    public final boolean sniff(n_2 extractorInput) {
        x_2 scratch = this.scratch;
        scratch.D(4);
        extractorInput.a(0, 4, scratch.a);
        // "RIFF"
        if (scratch.w() != 1380533830L) {
            // A mismatch on the first tag ends sniff here, so the second read never happens.
            return false;
        }
        extractorInput.h(4);
        scratch.D(4);
        extractorInput.a(0, 4, scratch.a);
        // "WEBP"
        if (scratch.w() != 1464156752L) {
            return false;
        }
        return true;
    }
}
