package fileutil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Clears the place of a file about to be written again. */
public final class PathHelper {

    public static void preparePath(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
