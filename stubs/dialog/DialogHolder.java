// Stand-in for a holder of a dialog's controller.
package dialog;

public class DialogHolder {
    public Object controller;
}
