package app.network;

/** Turns one value into another, such as a call result into what a service method returns. */
public interface Converter {
    Object convert(Object value);
}
