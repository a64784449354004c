/* Stand-in for the invocation handler of Retrofit's service proxies under a made-up name: each
 * call goes to the real retrofit2.Retrofit's service of the method's interface. */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RetrofitInvocationHandler implements InvocationHandler {
    private final Retrofit retrofit;

    public RetrofitInvocationHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> service = method.getDeclaringClass();
        Object target = service == Object.class ? this : retrofit.retrofit.create(service);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
