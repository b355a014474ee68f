// Stand-in for Codename One's com.codename1.ui.plaf.UIManager under the short name of a shrunk build: wraps the real manager.
package com.codename1.p.g;

import com.codename1.ui.plaf.UIManager;
import java.util.Hashtable;

public class i {
    private final UIManager manager;

    private i(UIManager manager) {
        this.manager = manager;
    }

    public static i a() {
        return new i(UIManager.getInstance());
    }

    public void a(Hashtable theme) {
        manager.setThemeProps(theme);
    }
}
