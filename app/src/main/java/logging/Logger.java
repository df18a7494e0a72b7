package logging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.slf4j.LoggerFactory;

/**
 * SLF4J's {@link org.slf4j.Logger} under the tree's name. The tree's other names for the logger
 * type ({@link Logger2}, {@code R7.b_2}) extend this one, and every factory name hands out the
 * same kind of object: one that implements all of them and hands each call on to SLF4J's logger
 * for the class.
 */
public interface Logger extends ClassLogger {

    static Logger get(Class<?> type) {
        org.slf4j.Logger target = LoggerFactory.getLogger(type);
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {R7.b_2.class},
                (proxy, method, args) -> {
                    if (method.isDefault()) {
                        return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
