package app.network;

/** Converts a value to its String. */
public final class ToStringConverter implements Converter {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public String convert(Object value) {
        return value.toString();
    }
}
