package com.validation;

/** Marks a holder of checking and formatting helpers (com.elteren.DebugChecks). */
public interface Validator {
}
