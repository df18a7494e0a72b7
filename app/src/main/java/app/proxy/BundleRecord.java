/*
 * Holds a proxied request's url, method code, timeout, body bytes and extras, written as
 * safe-parcel fields with the version code as field 1000.
 */
package app.proxy;

import app.parcel.ParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleRecord extends AbstractSafeParcelable {

    public final int versionCode;
    public final String url;
    public final int method;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle extras;

    public BundleRecord(int versionCode, String url, int method, long timeoutMillis, byte[] body, Bundle extras) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.extras = extras;
    }

    @Override
    public String toString() {
        String requestUrl = this.url;
        int requestMethod = this.method;
        // The capacity is 24 plus the url's length; String.valueOf turns a null url into "null",
        // so the length call cannot fail.
        StringBuilder builder = new StringBuilder(24 + String.valueOf(requestUrl).length());
        builder.append("ProxyRequest[ url: ").append(requestUrl).append(", method: ").append(requestMethod).append(" ]");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = safeparcel.SafeParcelHeaders.beginObjectHeader(20293, out);
        SafeParcelWriter.writeString(out, 1, this.url, false);
        safeparcel.SafeParcelHeaders.writeHeader(out, 2, 4);
        out.writeInt(this.method);
        // The timeout field declares size 8, matching the long written next, while int fields
        // declare 4.
        safeparcel.SafeParcelHeaders.writeHeader(out, 3, 8);
        out.writeLong(this.timeoutMillis);
        SafeParcelWriter.writeByteArray(out, 4, this.body, false);
        // Field ids run 1 to 5 in this fixed order before the version field.
        SafeParcelWriter.writeBundle(out, 5, this.extras, false);
        safeparcel.SafeParcelHeaders.writeHeader(out, 1000, 4);
        out.writeInt(this.versionCode);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    public static final Parcelable.Creator<BundleRecord> CREATOR = new ParcelCreator(13);
}
