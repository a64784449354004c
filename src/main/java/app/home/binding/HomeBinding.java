package app.home.binding;

/**
 * An activity's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface HomeBinding {
}
