// Stand-in for ExoPlayer's media source holder: the timeline of one playlist item.
package j1;

import c1.m1_2;

public final class e0_2 {
    public m1_2 b;
}
