/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.selrevel;

public interface Tag {
}
