/* Stand-in for the settings of PhotoPreview (the wgw photo preview library, which the registry doesn't serve), under the names the app calls:
   gzN the indicator kind, u2N the indicator colour, m64 the image loader (a com.SkB.aZT), hoM the animation length in ms, Pun the image sources,
   eww the index shown first; on the dialog's copy, u2N_2 is the view the preview opens from. m64(other) copies other's settings. */
package com.l83;

import android.view.View;

import java.util.List;

public class m64 {
    public int gzN;
    public int u2N;
    public Object m64;
    public long hoM;
    public List<?> Pun;
    public int eww;
    public View u2N_2;

    public void m64(m64 other) {
        gzN = other.gzN;
        u2N = other.u2N;
        m64 = other.m64;
        hoM = other.hoM;
        Pun = other.Pun;
        eww = other.eww;
    }
}
