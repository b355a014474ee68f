// Stand-in for Codename One's com.codename1.ui.ButtonGroup under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.ButtonGroup;

public class e_2 extends ButtonGroup {
    public e_2(ah... buttons) {
        super(buttons);
    }

    public int c() {
        return getSelectedIndex();
    }
}
