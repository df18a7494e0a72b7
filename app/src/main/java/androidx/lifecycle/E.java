package androidx.lifecycle;

/**
 * MediatorLiveData under its short name: a MutableLiveData with the map of its sources ({@code l}).
 */
public class E<T> extends MutableLiveData<T> {
    public o.f_2 l;

    /** Posts the value to the main thread (postValue). */
    public void g(T value) {
        postValue(value);
    }
}
