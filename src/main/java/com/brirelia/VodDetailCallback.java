/*
 * Empty marker type; click listeners cast instances of it to DetailPlayerListener.
 */
package com.brirelia;

public interface VodDetailCallback {}
