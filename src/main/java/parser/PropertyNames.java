/*
 * Holds one shared JsonOptions of the property keys "nm", "p", "s", "r", "hd".
 */
package parser;

import common.JsonOptions;

public abstract class PropertyNames {
    public static final JsonOptions NAMES = JsonOptions.of("nm", "p", "s", "r", "hd");
}
