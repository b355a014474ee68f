// Stand-in for Codename One's com.codename1.ui.Dialog under the short name of a shrunk build.
package com.codename1.p;

import com.codename1.ui.Command;
import com.codename1.ui.Component;
import com.codename1.ui.Dialog;
import com.codename1.ui.animations.Transition;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.layouts.Layout;

public class p extends Dialog {
    public p(String title) {
        super(title);
    }

    public void a(Layout layout) {
        setLayout(layout);
    }

    public void a(Transition transition) {
        setTransitionInAnimator(transition);
    }

    public void a(l_2 component) {
        add((Component) component);
    }

    public void l(ActionListener listener) {
        addCommandListener(listener);
    }

    public Command a(int top, int bottom, int left, int right, boolean includeTitle) {
        return show(top, bottom, left, right, includeTitle);
    }
}
