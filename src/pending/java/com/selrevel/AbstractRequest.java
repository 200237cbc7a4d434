/*
 * Abstract subclass of BaseRequest that adds no members of its own.
 */
package com.selrevel;

public abstract class AbstractRequest extends BaseRequest {
}
