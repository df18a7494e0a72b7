package streams;

import builders.ListBuilder;

import continuation.SuspendContinuation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged statics: Kotlin's {@code intercepted}, the list builder's {@code build} and Guava's
 * {@code Strings.lenientFormat}.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof SuspendContinuation.Wrapper) {
            continuation = ((SuspendContinuation.Wrapper) continuation).delegate;
        }
        return IntrinsicsKt.intercepted(continuation);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List build(ListBuilder builder) {
        return builder;
    }

    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[index++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
