/*
 * readText drains a stream into a byte buffer and decodes it as UTF-8 at the end; localPath looks
 * for a file under the app's files/www folder.
 */
package com.webassets;

import com.Wf7.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The article page's web files: bundled in assets/www, or a newer local copy in files/www. */
public final class AssetFiles {
    private AssetFiles() {
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String readText(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all reads, keeps intact a multi-byte character that spans two
            // 8192-byte reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The path of the local copy of name, or "" when there is none. */
    public static String localPath(String name) {
        File file = new File(new File(AppGlobals.getApplication().getFilesDir(), "www"), name);
        // A directory of that name and a missing file both give the empty string.
        return file.isFile() ? file.getAbsolutePath() : "";
    }
}
