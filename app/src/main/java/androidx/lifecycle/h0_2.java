package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The tree's name for {@link ViewModelProvider.Factory}: {@code a} creates from a class,
 * {@code c} from a Kotlin class and creation extras. Each form hands on to the other by default.
 */
public interface h0_2 extends ViewModelProvider.Factory {
    default f0_2 a(Class modelClass) {
        return c(JvmClassMappingKt.getKotlinClass(modelClass), CreationExtras.Empty.INSTANCE);
    }

    default f0_2 c(KClass modelClass, CreationExtras extras) {
        return a(JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) c(JvmClassMappingKt.getKotlinClass(modelClass), extras);
    }

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) c(modelClass, extras);
    }
}
