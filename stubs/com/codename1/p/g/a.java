// Stand-in for Codename One's com.codename1.ui.plaf.Border under the short name of a shrunk build.
package com.codename1.p.g;

import com.codename1.ui.plaf.Border;

public class a extends Border {
    public static Border f() {
        return Border.createEmpty();
    }
}
