// Stand-in for Codename One's com.codename1.ui.events.ActionListener under the short name of a shrunk build:
// the real callback hands each event on to a(...).
package com.codename1.p.b;

import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;

public interface b extends ActionListener<ActionEvent> {
    void a(a evt);

    @Override
    default void actionPerformed(ActionEvent evt) {
        a(new a(evt));
    }
}
