package scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.reflect.KClass;
import viewmodels.ViewModelCreator;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shared factory that ignores the creation extras and builds the model from its Java class alone.
 */
public final class ViewModelScopeFactory implements Factory {
    /**
     * Holds no state, so one shared instance serves every ViewModel request.
     */
    public static final ViewModelScopeFactory factory = new ViewModelScopeFactory();

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // extras are not read, so a SavedStateHandle or other extras never reach the model.
        return ViewModelCreator.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
