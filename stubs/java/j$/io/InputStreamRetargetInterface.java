/*
 * Stand-in for j$.io.InputStreamRetargetInterface, which Android's core library desugaring adds to
 * InputStream subclasses (desugar_jdk_libs ships it under another name, so the registry doesn't
 * serve this package).
 */
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
    long transferTo(OutputStream out) throws IOException;
}
