/*
 * Single-event result for one decoded payload: d reports 1, c gives 0 for any index, a returns -1,
 * and b returns the same cue list for any time.
 */
package subtitles;

import java.util.List;

import vg.d_2;

public final class SubtitleFrame implements d_2 {
    public final List<ye.a_2> cues;

    public SubtitleFrame(List<ye.a_2> cues) {
        this.cues = cues;
    }

    @Override // vg.d_2
    public final int a(long time) {
        return -1;
    }

    @Override // vg.d_2
    public final List<ye.a_2> b(long time) {
        return this.cues;
    }

    @Override // vg.d_2
    public final long c(int index) {
        return 0L;
    }

    @Override // vg.d_2
    public final int d() {
        return 1;
    }
}
