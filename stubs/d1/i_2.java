/* Stand-in for ImageHeaderParserUtils.OrientationReader (package-private in Glide): h reads the
 * orientation with one parser. */
package d1;

import java.io.IOException;

public interface i_2 {
    int h(e_2 parser) throws IOException;
}
