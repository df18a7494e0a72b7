package scope;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import kotlin.reflect.KClass;
import parcel.ParcelHelper;
import util.StreamUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shared factory that ignores the creation extras and builds the model from its Java class alone.
 */
public final class ViewModelScopeFactory implements h0_2 {
    public static final ViewModelScopeFactory factory = new ViewModelScopeFactory();

    @Override
    public final f0_2 c(KClass modelClass, CreationExtras extras) {
        return ParcelHelper.createViewModel(StreamUtils.toJavaClass(modelClass));
    }
}
