package com.codeinput;

import com.core.lib.separatededittext.SeparatedEditText;

/** Told the code typed into a SeparatedEditText (the login-code box) after every change. */
public interface CodeInputListener extends SeparatedEditText.TextChangedListener {
}
