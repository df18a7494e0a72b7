/*
 * Models a referrer as a sealed set of subclasses, each passing a type and two optional strings
 * (source and detail) up to the base, whose three fields are exposed to Gson. The companion moves
 * a referrer through an Intent: putReferrerExtra stores those three strings in a nested Bundle,
 * getReferrerFromBundleExtra reads them back and picks the subclass by type string, and
 * removeReferrerExtra drops the nested Bundle. createFromTrigger builds a referrer from a Trigger.
 */
package com.dalrera.android.services.common.api.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.slf4j.LoggerFactory
import android.content.Intent
import android.os.Bundle

/**
 * Referrer data
 */
sealed class Referrer(
        @field:Expose @field:SerializedName("type") private var type: ReferrerType,
        @field:Expose @field:SerializedName("source") private var source: String?,
        @field:Expose @field:SerializedName("detail") private var detail: String?
) {

    companion object {
        private val LOGGER = LoggerFactory.getLogger(Referrer::class.java)

        private const val BUNDLE_KEY_BUNDLE_REFERRER = "r_bkb_r"

        private const val BUNDLE_KEY_STRING_REFERRER_TYPE = "r_bki_rt"
        private const val BUNDLE_KEY_STRING_REFERRER_SOURCE = "r_bks_rs"
        private const val BUNDLE_KEY_STRING_REFERRER_DETAIL = "r_bks_rd"

        /**
         * Create a [Referrer] object from a [Trigger]
         */
        fun createFromTrigger(trigger: Trigger): Referrer? {
            // cross app referrer
            if (trigger.typeInt == 7) {
                // A null trigger source becomes an empty string because CrossAppReferrer requires
                // a non-null package name; the trigger URL becomes the deeplink.
                return CrossAppReferrer(trigger.source ?: "", trigger.url)
            }

            // Every other typeInt yields no referrer.
            return null
        }

        /**
         * Get [Referrer] from [BUNDLE_KEY_BUNDLE_REFERRER]
         */
        fun getReferrerFromBundleExtra(intent: Intent?): Referrer? {
            var referrer: Referrer? = null

            intent ?.getBundleExtra(BUNDLE_KEY_BUNDLE_REFERRER) ?.let {
                // A missing or empty type string ends parsing here, so the method returns null;
                // the same happens for a null intent or an absent nested bundle.
                it.getString(BUNDLE_KEY_STRING_REFERRER_TYPE, null) ?.takeIf {type -> type.isNotEmpty()} ?.let {type ->
                    val source = it.getString(BUNDLE_KEY_STRING_REFERRER_SOURCE, null)
                    val detail = it.getString(BUNDLE_KEY_STRING_REFERRER_DETAIL, null)
                    try {
                        @Suppress("USELESS_CAST")
                        referrer = when(type) {
                            ReferrerType.MANUAL.value -> ManualReferrer(source, detail)
                            ReferrerType.PUSH.value -> PushReferrer(source, detail)
                            ReferrerType.UNIVERSAL_LINK.value -> UniversalLinkReferrer(source, detail)
                            ReferrerType.REFRESH.value -> RefreshReferrer(source, detail)
                            ReferrerType.CROSS_APP.value -> CrossAppReferrer(source!!, detail)
                            ReferrerType.WIDGET.value -> WidgetReferrer(source!!, detail)
                            else -> null
                        } as Referrer?
                    } catch (e: Exception) {
                    }
                }
            }

            return referrer
        }

        /**
         * Put a referrer as a bundle object in the extra of the specified [Intent]
         */
        fun Intent.putReferrerExtra(referrer: Referrer?) {
            // A null referrer writes nothing, leaving any earlier extra under the key in place.
            referrer?.let {
                putExtra(BUNDLE_KEY_BUNDLE_REFERRER, it.exportToExternalBundle())
            }
        }

        /**
         * Remove bundle [BUNDLE_KEY_BUNDLE_REFERRER] from extra field if any
         */
        fun Intent.removeReferrerExtra() {
            removeExtra(BUNDLE_KEY_BUNDLE_REFERRER)
        }
    }

    /**
     * Manual referrer
     */
    data class ManualReferrer(val source: String?, val detail: String?): Referrer(ReferrerType.MANUAL, source, detail)

    /**
     * Push referrer
     */
    data class PushReferrer(val serviceName: String?, val pushId: String?): Referrer(ReferrerType.PUSH, serviceName, pushId)

    /**
     * Universal link referrer
     */
    data class UniversalLinkReferrer(val source: String?, val fullUrl: String?): Referrer(ReferrerType.UNIVERSAL_LINK, source, fullUrl)

    /**
     * Refresh referrer
     */
    data class RefreshReferrer(val source: String? = null, val detail: String? = null): Referrer(ReferrerType.REFRESH, source, detail)

    /**
     * Cross app referrer
     */
    data class CrossAppReferrer(val sourcePackageName: String, val deeplink: String?): Referrer(ReferrerType.CROSS_APP, sourcePackageName, deeplink)

    /**
     * Widget referrer
     */
    data class WidgetReferrer(val widgetId: String, val deeplink: String?): Referrer(ReferrerType.WIDGET, widgetId, deeplink)

    /**
     * Export entity to a bundle to be put in an [Intent] extra
     */
    private fun exportToExternalBundle(): Bundle {
        /**
         * The detail slot holds each subclass's second value (pushId, fullUrl, deeplink), so
         * reading back maps it by position: PushReferrer("svc", "42") exports type PUSH.value,
         * source "svc" and detail "42", and rebuilds as PushReferrer("svc", "42").
         */
        val bundle = Bundle()
        /**
         * The stored type string must equal one of the values matched in
         * getReferrerFromBundleExtra, or the referrer reads back as null.
         */
        bundle.putString(BUNDLE_KEY_STRING_REFERRER_TYPE, type.value)
        bundle.putString(BUNDLE_KEY_STRING_REFERRER_SOURCE, source)
        bundle.putString(BUNDLE_KEY_STRING_REFERRER_DETAIL, detail)
        return bundle
    }
}
