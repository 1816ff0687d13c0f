/*
 * Adds one named form field to a RequestBuilder from a value's toString text; the name is required
 * at construction and the encoded flag is passed through unchanged.
 */
package app.network;

import java.util.Objects;

public final class FormFieldConverter extends RequestConverter {
    public final String name;
    public final ToStringConverter converter;
    public final boolean encoded;

    public FormFieldConverter(String name, boolean encoded) {
        super();
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.converter = ToStringConverter.INSTANCE;
        this.encoded = encoded;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        // A null value adds no field at all, rather than an empty one.
        if (value == null) return;
        String fieldValue = value.toString();
        if (fieldValue == null) return;
        builder.addFormField(name, fieldValue, encoded);
    }
}
