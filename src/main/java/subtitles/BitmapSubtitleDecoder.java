/*
 * Decodes one subtitle payload into a SubtitleFrame of bitmap cues. d first inflates the payload
 * with a reusable Inflater when it starts with 0x78, then walks it as typed, length-prefixed
 * sections: palette sections fill DisplayState.palette, bitmap sections gather run-length data in
 * DisplayState.buffer, frame sections set frame size and offset, and an end section turns the
 * gathered state into at most one cue before clearing it. DisplayState is cleared at the start of
 * each call, so a display set split across two calls is dropped. All calls share the instance's
 * buffers and Inflater, so one decoder must not decode two payloads at once.
 */
package subtitles;

import android.graphics.Bitmap;

import cf.b0_2;
import cf.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import vg.c_2;
import vg.d_2;

public final class BitmapSubtitleDecoder extends c_2 {
    /**
     * Section parsing always reads from this buffer, whether or not the payload was compressed.
     */
    public final t_2 data = new t_2();
    /**
     * Target for inflated output; its array is kept between calls.
     */
    public final t_2 inflated = new t_2();
    /**
     * Per-display-set state gathered from sections and turned into a cue by the end section.
     */
    public final DisplayState displayState = new DisplayState();
    /**
     * Created on the first compressed payload and then reused, being reset after each inflation
     * attempt.
     */
    public Inflater inflater;

    /**
     * Values gathered between end sections: palette holds 256 ARGB colours indexed by palette
     * entry, paletteReady marks that a palette section arrived, buffer assembles bitmap data from
     * one or more bitmap sections, and the sizes and offsets come from bitmap and frame sections.
     */
    public static final class DisplayState {
        public int bitmapHeight;
        public int bitmapWidth;
        public int frameHeight;
        public int frameWidth;
        public final int[] palette = new int[256];
        public boolean paletteReady;
        public int offsetX = 0;
        public int offsetY = 0;
        public final t_2 buffer = new t_2();
    }

    /**
     * The reset flag is not read. The returned list is unmodifiable and is empty when no end
     * section yields a cue.
     */
    @Override // vg.c_2
    public final d_2 d(byte[] bytes, int length, boolean reset) {
        t_2 data = this.data;
        data.y(length, bytes);
        // 0x78 marks a zlib-compressed payload
        if (data.a() > 0 && (data.a[data.b] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            int ignored = b0_2.a;
            if (data.a() > 0) {
                t_2 inflated = this.inflated;
                // When the target array is shorter than the compressed input, b is called with
                // twice the input size first; e.g. 300 compressed bytes against a 256-long array
                // give a call with 600.
                if (inflated.a.length < data.a()) {
                    inflated.b(data.a() * 2);
                }
                if (inflater == null) {
                    inflater = new Inflater();
                }
                inflater.setInput(data.a, data.b, data.a());
                boolean finished = false;
                try {
                    int inflatedLength = 0;
                    // Each pass inflates into the unused tail of the target array. The loop ends
                    // when the stream finishes, needs a dictionary or needs more input; otherwise
                    // a full array leads to b being called with double its length, and a partly
                    // filled one just gets another pass.
                    while (true) {
                        byte[] target = inflated.a;
                        inflatedLength += inflater.inflate(target, inflatedLength, target.length - inflatedLength);
                        if (inflater.finished()) {
                            inflated.z(inflatedLength);
                            finished = true;
                            break;
                        } else if (!inflater.needsDictionary()) {
                            if (inflater.needsInput()) {
                                break;
                            } else if (inflatedLength == inflated.a.length) {
                                inflated.b(inflated.a.length * 2);
                            }
                        } else {
                            break;
                        }
                    }
                } catch (DataFormatException e) {
                } finally {
                    // Reset runs even after a DataFormatException, which is swallowed and leaves
                    // finished false, so a corrupt stream is parsed as the raw bytes and the next
                    // payload starts a fresh stream.
                    inflater.reset();
                }
                // only a completely inflated payload replaces the input
                if (finished) {
                    data.y(inflated.c, inflated.a);
                }
            }
        }
        // Clearing here drops anything an earlier call gathered without reaching an end section.
        DisplayState displayState = this.displayState;
        displayState.frameWidth = 0;
        displayState.frameHeight = 0;
        displayState.offsetX = 0;
        displayState.offsetY = 0;
        displayState.bitmapWidth = 0;
        displayState.bitmapHeight = 0;
        displayState.buffer.x(0);
        displayState.paletteReady = false;
        ArrayList<ye.a_2> cues = new ArrayList<>();
        while (data.a() >= 3) {
            int limit = data.c;
            int sectionType = data.q();
            int sectionLength = data.v();
            // nextSectionPosition is where the following section begins; every handled section
            // jumps there afterwards, so values a handler leaves unread are skipped.
            int nextSectionPosition = data.b + sectionLength;
            ye.a_2 cue = null;
            // A section whose length runs past limit is not parsed; data is moved to limit instead
            // and no cue comes from it.
            if (nextSectionPosition > limit) {
                data.A(limit);
            } else {
                // Section types other than 20, 21, 22 and 128 fall through the switch and are
                // skipped by length.
                if (sectionType != 128) {
                    switch (sectionType) {
                        // palette entries given as YCbCr with alpha
                        case 20:
                            // A valid palette section has length 5n+2; e.g. length 12 holds two
                            // entries of five values plus two other values, while any other length
                            // leaves the palette and paletteReady as they were.
                            if (sectionLength % 5 != 2) {
                                break;
                            } else {
                                data.B(2);
                                int[] palette = displayState.palette;
                                // Entries the section does not name stay 0, which is a fully
                                // transparent colour in the ARGB_8888 bitmap.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = data.q();
                                    int luma = data.q();
                                    int cr = data.q();
                                    int cb = data.q();
                                    int alpha = data.q();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Channels use R = Y + 1.402(Cr-128), G = Y - 0.34414(Cb-128)
                                    // - 0.71414(Cr-128) and B = Y + 1.772(Cb-128), each given to
                                    // b0_2.j with bounds 0 and 255, then packed with alpha as A,
                                    // R, G, B from the high byte down.
                                    palette[index] = (b0_2.j((int) ((crOffset * 1.402d) + y), 0, 255) << 16) | (alpha << 24) | (b0_2.j((int) ((y - (0.34414d * cbOffset)) - (0.71414d * crOffset)), 0, 255) << 8) | b0_2.j((int) ((1.772d * cbOffset) + y), 0, 255);
                                }
                                displayState.paletteReady = true;
                                break;
                            }
                        // bitmap data, possibly split over several sections
                        case 21:
                            if (sectionLength < 4) {
                                break;
                            } else {
                                data.B(3);
                                int remaining = sectionLength - 4;
                                // A set 128 flag starts a new bitmap: it needs 7 more values in
                                // the section and a total length of at least 4, and it sets width,
                                // height and a buffer for totalLength minus 4 values; unflagged
                                // sections only keep filling the buffer already set up.
                                if ((128 & data.q()) != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = data.s();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    displayState.bitmapWidth = data.v();
                                    displayState.bitmapHeight = data.v();
                                    displayState.buffer.x(totalLength - 4);
                                    remaining = sectionLength - 11;
                                }
                                int position = displayState.buffer.b;
                                int bufferLimit = displayState.buffer.c;
                                // At most the room left in buffer is copied: with 500 remaining
                                // and 200 free, 200 are copied and the rest of the section is
                                // skipped.
                                if (position < bufferLimit && remaining > 0) {
                                    int min = Math.min(remaining, bufferLimit - position);
                                    data.c(position, min, displayState.buffer.a);
                                    displayState.buffer.A(position + min);
                                    break;
                                }
                            }
                            break;
                        // frame size and bitmap offset
                        case 22:
                            if (sectionLength < 19) {
                                break;
                            } else {
                                displayState.frameWidth = data.v();
                                displayState.frameHeight = data.v();
                                data.B(11);
                                displayState.offsetX = data.v();
                                displayState.offsetY = data.v();
                                break;
                            }
                    }
                } else {
                    // end of a display set: build a cue from the collected state
                    if (displayState.frameWidth != 0 && displayState.frameHeight != 0 && displayState.bitmapWidth != 0 && displayState.bitmapHeight != 0 && (long) displayState.bitmapWidth * displayState.bitmapHeight <= Integer.MAX_VALUE && displayState.buffer.c != 0 && displayState.buffer.b == displayState.buffer.c && displayState.paletteReady) {
                        displayState.buffer.A(0);
                        int pixelCount = displayState.bitmapWidth * displayState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixelIndex = 0;
                        // run-length encoded palette indices
                        while (pixelIndex < pixelCount && displayState.buffer.a() > 0) {
                            // A nonzero value is one pixel of that palette colour. A zero is
                            // followed by switchBits: 0 adds no pixels, bit 64 makes the run
                            // length 14 bits from the low six bits and the next value, and bit 128
                            // takes the colour from a following palette index, otherwise colour 0.
                            int colorIndex = displayState.buffer.q();
                            if (colorIndex != 0) {
                                pixels[pixelIndex] = displayState.palette[colorIndex];
                                pixelIndex++;
                            } else {
                                if (displayState.buffer.a() == 0) {
                                    break;
                                }
                                int switchBits = displayState.buffer.q();
                                if (switchBits != 0) {
                                    int extraBytes = ((switchBits & 64) != 0 ? 1 : 0) + ((switchBits & 128) != 0 ? 1 : 0);
                                    // A run whose extra values are missing ends decoding early,
                                    // leaving the remaining pixels 0.
                                    if (displayState.buffer.a() < extraBytes) {
                                        break;
                                    }
                                    // E.g. 0x00 0x85 0x03 gives 5 pixels of palette[3], and 0x00
                                    // 0x41 0x2C gives 300 pixels of colour 0.
                                    int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | displayState.buffer.q();
                                    int runColor = (switchBits & 128) == 0 ? 0 : displayState.palette[displayState.buffer.q()];
                                    // Runs are cut at the pixel count so the fill never passes the
                                    // array; pixels the data never reaches stay transparent.
                                    runLength = Math.min(runLength, pixelCount - pixelIndex);
                                    Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, runColor);
                                    pixelIndex += runLength;
                                }
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, displayState.bitmapWidth, displayState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        ye.a_2.a_3 builder = new ye.a_2.a_3();
                        builder.b = bitmap;
                        // Offsets and bitmap sizes become fractions of the frame: offset 480 in a
                        // 1920-wide frame gives 0.25, and a 960-wide bitmap gives 0.5.
                        float frameWidth = displayState.frameWidth;
                        float frameHeight = displayState.frameHeight;
                        builder.h = displayState.offsetX / frameWidth;
                        builder.i = 0;
                        builder.e = displayState.offsetY / frameHeight;
                        builder.f = 0;
                        builder.g = 0;
                        builder.l = displayState.bitmapWidth / frameWidth;
                        builder.m = displayState.bitmapHeight / frameHeight;
                        cue = builder.a();
                    }
                    // State is cleared after every end section, whether or not a cue was built, so
                    // each display set starts empty.
                    displayState.frameWidth = 0;
                    displayState.frameHeight = 0;
                    displayState.offsetX = 0;
                    displayState.offsetY = 0;
                    displayState.bitmapWidth = 0;
                    displayState.bitmapHeight = 0;
                    displayState.buffer.x(0);
                    displayState.paletteReady = false;
                }
                data.A(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new SubtitleFrame(Collections.unmodifiableList(cues));
    }
}
