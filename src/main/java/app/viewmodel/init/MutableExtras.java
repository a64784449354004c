package app.viewmodel.init;

public final class MutableExtras extends MapExtras {

    /**
     * putAll copies the entries, so later puts do not change the map of initialExtras.
     */
    public MutableExtras(MapExtras initialExtras) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        extras.putAll(initialExtras.extras);
    }

    public MutableExtras() {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * A value already stored under the same key is replaced.
     */
    public final void put(androidx.lifecycle.viewmodel.CreationExtras.Key key, Object value) {
        extras.put(key, value);
    }

}
