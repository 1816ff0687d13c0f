package app.network;

import okhttp3.FormBody;

/** Collects the fields of a form request body. */
public final class RequestBuilder {
    private final FormBody.Builder form = new FormBody.Builder();

    /** Adds one field; an encoded field is taken as already URL-encoded. */
    public void addFormField(String name, String value, boolean encoded) {
        if (encoded) {
            form.addEncoded(name, value);
        } else {
            form.add(name, value);
        }
    }

    public FormBody build() {
        return form.build();
    }
}
