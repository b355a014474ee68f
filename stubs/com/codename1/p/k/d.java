// Stand-in for Codename One's com.codename1.ui.util.Resources under the short name of a shrunk build: wraps the real resources.
package com.codename1.p.k;

import com.codename1.ui.util.Resources;
import java.io.IOException;
import java.util.Hashtable;

public class d {
    private final Resources resources;

    private d(Resources resources) {
        this.resources = resources;
    }

    public static d c(String name) throws IOException {
        return new d(Resources.openLayered(name));
    }

    public String[] b() {
        return resources.getThemeResourceNames();
    }

    public Hashtable g(String name) {
        return resources.getTheme(name);
    }
}
