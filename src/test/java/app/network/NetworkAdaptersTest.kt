/*
 * Tests the CompletableFuture call adapter factory and the form-field converter. adapt() reads a
 * method of the local Api interface by reflection and passes its generic return type to the
 * factory. Each case therefore gets exactly the type a service method would declare.
 */
package app.network

import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class NetworkAdaptersTest {
    interface Api {
        fun body(): CompletableFuture<String>
        fun response(): CompletableFuture<Response<String>>
        fun other(): List<String>
    }

    private fun adapt(name: String) =
        CompletableFutureCallAdapterFactory.INSTANCE.adapt(Api::class.java.getMethod(name).genericReturnType, arrayOf())

    @Test fun adapterPicksModeAndBodyTypeFromTheReturnType() {
        // A future of a plain body gives mode 0, and a future of Response gives mode 1. Both
        // unwrap the body type to String.
        val body = adapt("body") as ResponseConverter
        assertEquals(0, body.mode)
        assertEquals(String::class.java, body.type)
        val response = adapt("response") as ResponseConverter
        assertEquals(1, response.mode)
        assertEquals(String::class.java, response.type)
        // A return type that is not a future gives null, and a raw CompletableFuture with no type
        // argument throws IllegalStateException.
        assertNull(adapt("other"))
        assertThrows(IllegalStateException::class.java) {
            CompletableFutureCallAdapterFactory.INSTANCE.adapt(CompletableFuture::class.java, arrayOf())
        }
    }

    @Test fun formFieldSkipsNullAndKeepsEncodedValues() {
        val builder = RequestBuilder()
        // The null value adds no field, so the form ends up with two entries.
        FormFieldConverter("model_type", false).apply(builder, null)
        FormFieldConverter("model_type", false).apply(builder, "a+b")
        FormFieldConverter("image", true).apply(builder, "c%2Bd")
        val form = builder.build()
        assertEquals(2, form.size)
        assertEquals("model_type", form.name(0))
        // An unencoded "a+b" is stored encoded as a%2Bb, while the already encoded "c%2Bd" is kept
        // as it is and decodes to c+d.
        assertEquals("a%2Bb", form.encodedValue(0))
        assertEquals("c+d", form.value(1))
    }
}
