/*
 * Cast control built from a Cling control point and service; it uses the mode 0 base setup with a
 * main-thread Handler and supplies no request.
 */
package com.gardelia;

import com.request.CastRequest;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Service;

public final class CastControl extends CastControlBase {
    public CastControl(ControlPoint controlPoint, Service service) {
        super(controlPoint, service);
    }

    // This control builds no request of its own.
    @Override
    public CastRequest createAction() {
        throw new UnsupportedOperationException();
    }
}
