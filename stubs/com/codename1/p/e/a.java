// Stand-in for Codename One's com.codename1.ui.layouts.BorderLayout under the short name of a shrunk build.
package com.codename1.p.e;

import com.codename1.ui.layouts.BorderLayout;

public class a extends BorderLayout {
}
