package com.common;

/** The short-video controller's name of VisibilityListener. */
public interface ControllerListener extends VisibilityListener {
}
