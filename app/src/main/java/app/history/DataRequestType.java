package app.history;

import android.os.Parcelable;

/**
 * Parcelable base for the history's request kinds. DataRequestTypeAdapter handles only the six
 * subclasses listed there.
 */
public abstract class DataRequestType implements Parcelable {
}
