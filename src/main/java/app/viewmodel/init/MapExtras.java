/*
 * Base for extras holders: an insertion-ordered map from key to value that subclasses fill.
 */
package app.viewmodel.init;

import java.util.LinkedHashMap;

public abstract class MapExtras {

    public final LinkedHashMap extras = new LinkedHashMap<>();

}
