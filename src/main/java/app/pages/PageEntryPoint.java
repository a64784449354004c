package app.pages;

/**
 * A page fragment's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface PageEntryPoint {
}
