// Stand-in for a dialog's controller.
package controls;

public class DialogController {
}
