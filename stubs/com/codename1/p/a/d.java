// Stand-in for Codename One's com.codename1.ui.animations.CommonTransitions under the short name of a shrunk build.
package com.codename1.p.a;

import com.codename1.ui.animations.CommonTransitions;
import com.codename1.ui.animations.Transition;

public class d {
    public static Transition a(int duration) {
        return CommonTransitions.createFade(duration);
    }

    public static Transition b(int type, boolean forward, int duration) {
        return CommonTransitions.createSlide(type, forward, duration);
    }
}
