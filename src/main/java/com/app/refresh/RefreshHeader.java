/*
 * A header type that adds nothing to RefreshComponent, so a type check is enough to tell a header
 * from a footer.
 */
package com.app.refresh;

public interface RefreshHeader extends RefreshComponent {
}
