/*
 * Parcelable model of an application listed by the web service, holding its display name, sort
 * order, description, icon URL, package name and an optional download URI. The secondary
 * constructor builds that URI by formatting a string-resource template with the package name,
 * using the US locale so the result does not depend on the device's locale.
 */
package com.dalrera.android.services.core.sfr.model

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Application(
    val appName: String,
    val order: Int,
    val description: String,
    val appIconUrl: String,
    val packageName: String,
    val downloadUri: Uri?
) : Parcelable {

    /**
     * Builds an application from its web service model, with a download link made from its package name.
     */
    constructor(context: Context, data: ApplicationWsModel) : this(
        data.appName,
        data.order,
        data.description,
        data.appIconUrl,
        data.packageName,
        Uri.parse(String.format(Locale.US, context.getString(com.dalrera.android.services.core.sfr.R.string.core_sfr_applications_download_template_url), data.packageName))
    )

    override fun toString(): String {
        return ""
    }
}
