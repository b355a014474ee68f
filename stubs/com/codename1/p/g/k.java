// Stand-in for Codename One's com.codename1.ui.plaf.Style under a short name of a shrunk build: wraps a
// component's real style.
package com.codename1.p.g;

import com.codename1.ui.plaf.Border;
import com.codename1.ui.plaf.Style;

public class k {
    private final Style style;

    public k(Style style) {
        this.style = style;
    }

    public void a(Border border) {
        style.setBorder(border);
    }
}
