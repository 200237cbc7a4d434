package com.loading;

/** The screens' error and loading helpers under this package's name: com.network.ErrorUtils. */
public abstract class ErrorUtils extends com.network.ErrorUtils {
}
