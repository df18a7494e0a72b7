package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/**
 * A request to save an account-linking token (play-services' class of this name keeps its constructor package-private).
 */
public final class SaveAccountLinkingTokenRequest extends AbstractSafeParcelable {
    /**
     * Android finds the creator through this field. The reader must match the field ids written
     * below.
     */
    public static final Parcelable.Creator<SaveAccountLinkingTokenRequest> CREATOR = new ParcelCreator(7);

    public final PendingIntent consentPendingIntent;
    public final String tokenType;
    public final String serviceId;
    public final ArrayList scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(PendingIntent consentPendingIntent, String tokenType, String serviceId, ArrayList scopes, String sessionId, int theme) {
        this.consentPendingIntent = consentPendingIntent;
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills, so every field
        // write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 6 identify fields when read, so renumbering breaks parcels read by the other
        // side.
        SafeParcelWriter.writeParcelable(parcel, 1, consentPendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 2, tokenType, false);
        SafeParcelWriter.writeString(parcel, 3, serviceId, false);
        // With false, a null value writes no entry at all, and the reader keeps its default for
        // that id.
        SafeParcelWriter.writeStringList(parcel, 4, scopes, false);
        SafeParcelWriter.writeString(parcel, 5, sessionId, false);
        SafeParcelWriter.writeInt(parcel, 6, theme);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
