// Stand-in for Codename One's com.codename1.ui.layouts.GridLayout under the short name of a shrunk build.
package com.codename1.p.e;

import com.codename1.ui.layouts.GridLayout;

public class d extends GridLayout {
    public d(int rows, int columns) {
        super(rows, columns);
    }
}
