/*
 * Declares three consecutive int constants, 2132017154 to 2132017156, one for each named XML
 * entry.
 */
package com.solrenix.film.sb;

public final class R$xml {
    public static final int file_paths = 2132017154;
    public static final int image_share_filepaths = 2132017155;
    public static final int network_security_config = 2132017156;
}
