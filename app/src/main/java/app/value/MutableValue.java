package app.value;

import androidx.lifecycle.MutableLiveData;

/** AndroidX's MutableLiveData under the name the tree gives it. */
public class MutableValue<T> extends MutableLiveData<T> {
}
