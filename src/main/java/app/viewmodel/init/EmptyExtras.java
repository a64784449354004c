/*
 * Shared empty instance that the no-argument MutableExtras constructor copies from.
 */
package app.viewmodel.init;

public final class EmptyExtras extends MapExtras {

    public static final EmptyExtras INSTANCE = new EmptyExtras();

}
