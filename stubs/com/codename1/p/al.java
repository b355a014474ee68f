// Stand-in for Codename One's com.codename1.ui.TextArea under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.p.g.k;
import com.codename1.ui.TextArea;

public class al extends TextArea implements l_2 {
    public al(String text) {
        super(text);
    }

    public void c(boolean editable) {
        setEditable(editable);
    }

    public k aY() {
        return new k(getStyle());
    }
}
