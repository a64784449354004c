/*
 * Contract for writing a data object to a file under given Options.
 */
package app.imaging.cache;

import java.io.File;

public interface FileEncoder {

    boolean encode(Object data, File file, Options options);

}
