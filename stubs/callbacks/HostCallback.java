// Stand-in for a callback handed to a CallbackHost; it keeps its owner.
package callbacks;

public final class HostCallback {
    public final Object owner;

    public HostCallback(Object owner) {
        this.owner = owner;
    }
}
