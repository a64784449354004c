/* Stand-in for Retrofit's Retrofit under a made-up name: builds the real retrofit2.Retrofit for
 * the client and base URL, with the converter factories and callback executor handed in (the
 * built-in, optional and default factories are the ones the real builder adds itself). */
package rest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import httpclient.HttpUrl;
import httpclient.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Retrofit {
    public final retrofit2.Retrofit retrofit;
    /**
     * Unused here, unlike Retrofit's eager validation.
     */
    public boolean validateEagerly;

    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        // Non-Gson converter factories are dropped; Retrofit keeps every one.
        for (Object factory : converterFactories) {
            if (factory instanceof GsonConverterFactory) builder.addConverterFactory((GsonConverterFactory) factory);
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof ExecutorCallAdapterFactory && ((ExecutorCallAdapterFactory) factory).callbackExecutor != null) {
                builder.callbackExecutor(((ExecutorCallAdapterFactory) factory).callbackExecutor);
            }
        }
        retrofit = builder.build();
    }

    /** Parses (and caches) the service method, through the real Retrofit's own loadServiceMethod. */
    public Object loadServiceMethod(Method method) {
        try {
            Method load = retrofit2.Retrofit.class.getDeclaredMethod("loadServiceMethod", Method.class);
            load.setAccessible(true);
            return load.invoke(retrofit, method);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
