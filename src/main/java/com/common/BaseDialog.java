package com.common;

/** The live controller's name of VisibilityListener. */
public interface BaseDialog extends VisibilityListener {
}
