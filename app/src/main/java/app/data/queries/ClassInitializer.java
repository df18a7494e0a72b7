/*
 * Hands this class to ClassRegistry.register once, when the class is initialized.
 */
package app.data.queries;

import registry.ClassRegistry;

public final class ClassInitializer {
    static {
        ClassRegistry.register(ClassInitializer.class);
    }
}
