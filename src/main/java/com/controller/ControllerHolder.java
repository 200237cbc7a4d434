/*
 * Each holder creates its own ControllerState at construction and keeps the same one for its whole
 * life.
 */
package com.controller;

/** Owner of a ControllerState, handed to DialogAnimationListener as the target of its animation. */
public class ControllerHolder {
    public final ControllerState state = new ControllerState();
}
