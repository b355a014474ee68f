// Stand-in for Codename One's com.codename1.ui.Calendar (the date component) under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.Calendar;

public class h_2 extends Calendar implements l_2 {
    public long a() {
        return getSelectedDay();
    }
}
