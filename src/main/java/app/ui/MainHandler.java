package app.ui;

/**
 * An activity's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface MainHandler {
}
