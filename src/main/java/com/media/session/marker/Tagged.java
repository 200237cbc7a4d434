/*
 * Declares no members, so implementing it only adds this type.
 */
package com.media.session.marker;

public interface Tagged {

}
