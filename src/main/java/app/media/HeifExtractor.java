/*
 * Forwards init, read and seek to an f0_2 built with the "image/heif" MIME string, and adds its
 * own sniff check on the first bytes of input; release does nothing.
 */
package app.media;

import n7.x_2;

import t7.Extractor;
import t7.ExtractorInput;
import t7.ExtractorOutput;
import t7.PositionHolder;
import t7.f0_2;

public final class HeifExtractor implements Extractor {

    /**
     * Shared by every sniff call on this instance, so concurrent sniffs on one instance would
     * overwrite each other's bytes.
     */
    public final x_2 scratch;
    public final f0_2 imageReader;

    public HeifExtractor() {
        this.scratch = new x_2(4);
        this.imageReader = new f0_2(-1, -1, "image/heif");
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.imageReader.init(extractorOutput);
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        return this.imageReader.read(extractorInput, positionHolder);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long time) {
        this.imageReader.seek(position, time);
    }

    // Skips the box size, then expects an 'ftyp' box with the 'heic' brand.
    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        extractorInput.h(4);
        x_2 scratchBuffer = this.scratch;
        scratchBuffer.D(4);
        extractorInput.a(0, 4, scratchBuffer.a);
        // A mismatch on the first word returns false without reading the second one.
        if (scratchBuffer.w() == 1718909296) {
            scratchBuffer.D(4);
            extractorInput.a(0, 4, scratchBuffer.a);
            if (scratchBuffer.w() == 1751476579) {
                return true;
            }
        }
        return false;
    }
}
