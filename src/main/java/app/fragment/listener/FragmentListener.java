package app.fragment.listener;

/**
 * A fragment's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface FragmentListener {
}
