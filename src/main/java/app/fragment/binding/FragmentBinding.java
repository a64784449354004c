package app.fragment.binding;

/**
 * A fragment's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface FragmentBinding {
}
