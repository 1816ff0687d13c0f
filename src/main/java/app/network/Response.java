package app.network;

/** A call result holding its body. */
public final class Response<T> {
    public final T body;

    public Response(T body) {
        this.body = body;
    }
}
