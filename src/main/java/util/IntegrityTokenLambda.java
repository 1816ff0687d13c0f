package util;

import java.util.Arrays;
import java.util.List;

public final class IntegrityTokenLambda {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
