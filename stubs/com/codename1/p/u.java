// Stand-in for Codename One's com.codename1.ui.Form under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.Component;
import com.codename1.ui.Form;
import com.codename1.ui.animations.Transition;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.layouts.Layout;

public class u extends Form {
    public u(String title) {
        super(title);
    }

    public void a(Layout layout) {
        setLayout(layout);
    }

    public void a(l_2 component) {
        add((Component) component);
    }

    public void a(Object constraint, l_2 component) {
        add(constraint, (Component) component);
    }

    public void b(Transition transition) {
        setTransitionOutAnimator(transition);
    }

    public void d(k_2 command) {
        setBackCommand(command);
    }

    public void l(ActionListener listener) {
        addCommandListener(listener);
    }

    public void cd() {
        show();
    }
}
