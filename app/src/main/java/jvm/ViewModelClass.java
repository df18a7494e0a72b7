package jvm;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The tree's name for a view model's {@link KClass}. */
public final class ViewModelClass {
    public final KClass kClass;

    public ViewModelClass(KClass kClass) {
        this.kClass = kClass;
    }

    public static ViewModelClass of(Class type) {
        return new ViewModelClass(JvmClassMappingKt.getKotlinClass(type));
    }

    public Class getJavaClass() {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
