// Stand-in for Codename One's com.codename1.ui.RadioButton under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.RadioButton;

public class ah extends RadioButton implements l_2 {
    public ah(String text) {
        super(text);
    }

    public void H(boolean selected) {
        setSelected(selected);
    }
}
