// Stand-in for Codename One's com.codename1.ui.layouts.BoxLayout under the short name of a shrunk build.
package com.codename1.p.e;

import com.codename1.ui.layouts.BoxLayout;

public class b extends BoxLayout {
    public b(int axis) {
        super(axis);
    }
}
