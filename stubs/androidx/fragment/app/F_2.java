/* Stand-in for a fragment's back handler under the short name the release build gave it: a is a
 * back press, handed on to the host activity's OnBackPressedDispatcher. */
package androidx.fragment.app;

public final class F_2 {
    private final Fragment fragment;

    public F_2(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    public void a() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
