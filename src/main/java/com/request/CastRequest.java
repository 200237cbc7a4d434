package com.request;

/**
 * What CastControlBase.createAction builds; CastControl builds none.
 */
public final class CastRequest {
}
