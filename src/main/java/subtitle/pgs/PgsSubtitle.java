/*
 * Holds the cues decoded from one buffer: f returns that same list whatever the time, r returns 1,
 * k returns 0 for any index and c returns -1 for any time.
 */
package subtitle.pgs;

import eg.f_2;

import java.util.List;

public final class PgsSubtitle implements f_2 {
    public final List cues;

    public PgsSubtitle(List list) {
        this.cues = list;
    }

    @Override
    public final int c(long time) {
        return -1;
    }

    @Override
    public final List f(long time) {
        return this.cues;
    }

    @Override
    public final long k(int index) {
        return 0L;
    }

    @Override
    public final int r() {
        return 1;
    }
}
