// Stand-in for Codename One's com.codename1.ui.Component under the short name of a shrunk build: the
// stand-ins of components implement it, and the containers cast it back to the real Component.
package com.codename1.p;

public interface l_2 {
}
