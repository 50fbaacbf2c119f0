/*
 * Runnable that, by kind, either passes a PreloadMediaSource and an n0_2 value to
 * PreloadMediaSource.f, or reads a sample from a SampleSource and delivers it to a SampleListener.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.n0_2;

import bandwidth.SampleListener;

import core.SampleSource;

public final class x_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;

    public x_2(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreloadMediaSource.f((PreloadMediaSource) this.target, (n0_2) this.source);
                return;
            default:
                {
                    // getSample is called when the runnable executes, not when it is constructed,
                    // so the listener receives the sample current at run time.
                    SampleSource sampleSource = (SampleSource) this.target;
                    ((SampleListener) this.source).onSample(sampleSource.getSample());
                    return;
                }
        }
    }
}
