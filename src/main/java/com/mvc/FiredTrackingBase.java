package com.mvc;

import java.util.HashSet;
import java.util.Set;

/**
 * This class tracks the controllers in which an event was already fired.
 */
public abstract class FiredTrackingBase implements FiredTracker {

    /**
     * Set of controllers that the event was already fired in.
     */
    Set<Controller> firedInControllers = new HashSet<>();

    /**
     * Data associated with this event.
     */
    Object payload;

    /**
     * Only a String can be passed here, but setPayload accepts any object, so callers of
     * getPayload must not assume a String.
     */
    public FiredTrackingBase(String m) {
        payload = m;
    }

    /**
     * Add firedInController to controllers list that fired the event.
     */
    @Override
    public void addFiredInController(Controller firedInController) {
        // Adding the same controller twice has no effect; membership follows the controller's
        // equals and hashCode.
        firedInControllers.add(firedInController);
    }

    /**
     * Returns true if event was already fired in controller.
     */
    @Override
    public boolean alreadyFired(Controller firedInController) {
        return firedInControllers.contains(firedInController);
    }

    /**
     * Getter for payload.
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * Setter for payload.
     *
     * @param payload that is associated with this event.
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

}
