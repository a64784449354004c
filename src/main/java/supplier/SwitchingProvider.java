/*
 * Builds a component chosen by the integer id given at construction. The only id handled is 20,
 * which makes a SingletonComponent from its module instances and the owner cast to Context. Any
 * other id throws AssertionError, and every get call builds a new component.
 */
package supplier;

import android.content.Context;

import app.di.SingletonComponent;

import com.bumptech.glide.a_2;
import com.bumptech.glide.load.data.l_2;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies MainApplication's component; id 20 builds the singleton component with its modules and
 * the application's context.
 */
public final class SwitchingProvider implements ComponentSupplier {
    public final Object owner;
    public final int id;

    public SwitchingProvider(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 20:
                return new SingletonComponent(new l_2(), new ApplicationContextModule((Context) owner), new a_2(), new l_2(), new a_2());
            default:
                throw new AssertionError(id);
        }
    }
}
