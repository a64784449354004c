/*
 * Pairs a class key with the function P_2.m; every instance gets that same function, and only the
 * key differs.
 */
package app.viewmodel.init;

import androidx.lifecycle.P_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {

    public final Class key;
    public final Function1 initializer;

    public ViewModelInitializer(Class key) {
        P_2 defaultInitializer = P_2.m;
        this.key = key;
        this.initializer = defaultInitializer;
    }

}
