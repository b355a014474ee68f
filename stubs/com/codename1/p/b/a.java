// Stand-in for Codename One's com.codename1.ui.events.ActionEvent under the short name of a shrunk build.
package com.codename1.p.b;

import com.codename1.p.k_2;
import com.codename1.ui.events.ActionEvent;

public class a extends ActionEvent {
    public a(ActionEvent evt) {
        super(evt.getSource());
    }

    public k_2 g() {
        return (k_2) getCommand();
    }
}
