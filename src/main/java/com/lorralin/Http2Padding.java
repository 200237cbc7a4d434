/*
 * Strips HTTP/2 padding from a frame length: one byte for the pad-length field when padded, then
 * the padding itself, failing if padding exceeds the rest.
 */
package com.lorralin;

import java.io.IOException;

public abstract class Http2Padding {
	public static int unpaddedLength(int length, int flags, int padding) throws IOException {
		int unpaddedLength = length;
		// flag 8 marks a padded frame
		if ((flags & 8) != 0) {
			unpaddedLength--;
		}
		if (padding > unpaddedLength) {
			throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + unpaddedLength);
		}
		return unpaddedLength - padding;
	}
	
}
