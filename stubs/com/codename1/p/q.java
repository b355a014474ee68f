// Stand-in for Codename One's com.codename1.ui.Display under the short name of a shrunk build: wraps the real display.
package com.codename1.p;

import com.codename1.ui.Display;
import com.codename1.ui.Form;

public class q {
    private final Display display;

    private q(Display display) {
        this.display = display;
    }

    public static q c() {
        return new q(Display.getInstance());
    }

    public Form z() {
        return display.getCurrent();
    }
}
