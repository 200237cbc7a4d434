/*
 * Declares no members beyond those inherited from eww.
 */
package com.ralnodor;

import com.iRQ.eww;

public interface ElementOrBuilder extends eww {
}
