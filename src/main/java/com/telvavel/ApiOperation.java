/*
 * An empty abstract base type that declares no members of its own.
 */
package com.telvavel;

public abstract class ApiOperation {
}
