package app.bugreport4;

import android.os.Parcelable;

/**
 * Parcelable base for all request kinds. RequestTypeAdapter handles only the six subclasses listed
 * there.
 */
public abstract class Request implements Parcelable {
}
