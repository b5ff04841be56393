package theme_engine.script.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Opens theme files for the parser.
 */
public class ScriptStreamLoader {
    public static InputStream wrapStream(InputStream in, String fileName) {
        return new BufferedInputStream(in);
    }
}
