package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Gives the converter for a service method's return type, or null when it does not handle it. */
public abstract class ConverterFactory {
    public abstract Converter adapt(Type returnType, Annotation[] annotations);
}
