/*
 * Declares no members of its own beyond those inherited from Pun.
 */
package com.ralnodor;

import com.iRQ.Pun;

public interface ExtensionHolder extends Pun {
}
