/*
 * Picks a converter for method return types declared as CompletableFuture, reading the future's
 * type argument and unwrapping one more level when that argument is Response. Any other raw return
 * type yields null, and INSTANCE is a shared singleton.
 */
package app.network;

import com.bytedance.sdk.openadsdk.yqt.rXg.IiYREi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends ConverterFactory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public final Converter adapt(Type returnType, Annotation[] annotations) {
        if (RequestConverter.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(IiYREi.OIvXACKxibmWfJX);
        }
        Type responseType = RequestConverter.getParameterUpperBound(0, (ParameterizedType) returnType);
        // For CompletableFuture<User>, User is not Response, so the converter gets flag 0 and type
        // User.
        if (RequestConverter.getRawType(responseType) != Response.class) {
            return new ResponseConverter(0, responseType);
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        // For CompletableFuture<Response<User>>, the converter gets flag 1 and the inner type
        // User.
        return new ResponseConverter(1, RequestConverter.getParameterUpperBound(0, (ParameterizedType) responseType));
    }
}
