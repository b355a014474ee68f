// Stand-in for Codename One's com.codename1.ui.Button under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.Button;

public class d_2 extends Button implements l_2 {
    public d_2(k_2 command) {
        super(command);
    }

    public void e(int alignment) {
        setAlignment(alignment);
    }
}
