// Stand-in for Codename One's com.codename1.ui.Command under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.Command;

public class k_2 extends Command {
    public k_2(String name) {
        super(name);
    }
}
