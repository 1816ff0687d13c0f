package app.network;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * Turns a {@link Response} into a completed CompletableFuture: mode 0 completes with the body,
 * mode 1 with the whole Response. type is the body type.
 */
public final class ResponseConverter implements Converter {
    public final int mode;
    public final Type type;

    public ResponseConverter(int mode, Type type) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public Object convert(Object value) {
        Response<?> response = (Response<?>) value;
        return CompletableFuture.completedFuture(mode == 0 ? response.body : response);
    }
}
