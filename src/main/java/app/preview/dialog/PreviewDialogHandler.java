package app.preview.dialog;

/**
 * A dialog fragment's injector (Hilt's generated injector interface); nothing is injected into fields.
 */
public interface PreviewDialogHandler {
}
