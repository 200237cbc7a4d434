/*
 * Base for cast controls, holding a control point, a service and a handler slot whose meaning
 * depends on the constructor used. The Cling-based constructor sets mode 0 and a main-looper
 * Handler. The other constructor sets mode 1 and stores references plus a SourceElement.
 */
package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import com.control.ControlPointRef;
import com.element.SourceElement;
import com.remote.ServiceRef;
import com.request.CastRequest;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

public abstract class CastControlBase {
    public final int mode;
    public final Object controlPoint;
    public final Object service;
    /**
     * Mode 0 stores a main-looper Handler here, which action callbacks cast to Handler and post
     * to; mode 1 stores a SourceElement instead.
     */
    public final Object handler;

    public CastControlBase(ControlPointRef controlPointRef, ServiceRef serviceRef, SourceElement sourceElement) {
        this.mode = 1;
        this.controlPoint = controlPointRef;
        this.service = serviceRef;
        this.handler = sourceElement;
    }

    public CastControlBase(ControlPoint controlPoint, Service service) {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.controlPoint = controlPoint;
        this.service = service;
    }

    public abstract CastRequest createAction();

    @Override
    public String toString() {
        // Mode 0 never calls createAction, so a subclass whose createAction throws, such as
        // CastControl, still prints with the default toString.
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(getClass().getSimpleName());
                sb.append(": ");
                sb.append(createAction());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
