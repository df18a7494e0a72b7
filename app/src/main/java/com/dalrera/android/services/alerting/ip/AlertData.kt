package com.dalrera.android.services.alerting.ip

import android.app.Notification
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.BundleCompat
import org.slf4j.LoggerFactory
import notification.ChronometerType
import com.google.firebase.messaging.RemoteMessage as PushMessage
import java.util.Locale

/**
 * Data wrapping a notification
 */
@Keep
open class AlertData {

    /**
     * The bundle holding the alert data.
     */
    private val bundle: Bundle

    /**
     * Field to store the remote message as provided by FCM
     */
    var remoteMessage: PushMessage? = null
        /**
         * Only the constructors assign this, so an instance keeps the message it was built with
         * for its whole life. When it is null, every getter reads the bundle alone.
         */
        private set

    /**
     * The TYPE_ ints are what the type getters return. The lowercase strings further down are what
     * is stored in the bundle and received in message data.
     */
    companion object {

        /**
         * The technical type of push
         */
        const val TYPE_TECHNICAL = 0
        /**
         * The system type of push
         */
        const val TYPE_SYSTEM = 1
        /**
         * The popup type of push
         */
        const val TYPE_POPUP = 2
        /**
         * The webview type of push is a push with uri that will be displayed via webview
         */
        const val TYPE_WEBVIEW = 3

        /**
         * The logger for this class
         */
        private val LOGGER = LoggerFactory.getLogger(AlertData::class.java)

        /**
         * Private value to retrieve identifier value from FCM Payload
         */
        private const val KEY_ID_OLD = "view"
        /**
         * Private value to retrieve url value from FCM Payload
         */
        private const val KEY_URL_OLD = "url"
        /**
         * Private value to retrieve message value from FCM Payload
         */
        private const val KEY_MSG_OLD = "alert"

        /**
         * Key value for current SUN version on Push
         */
        const val KEY_SUN_VERSION = "sun_push_version"
        /**
         * Key value for alert identifier on Push
         */
        const val KEY_ID = "push_id"
        /**
         * Identifier for the remote message in bundle persistence
         */
        private const val KEY_REMOTE_MESSAGE = "fcmRemoteMessage"
        /**
         * Key value for alert type on Push
         */
        const val KEY_TYPE = "type"
        /**
         * Key value for alert foreground type on Push
         */
        const val KEY_TYPE_FOREGROUND = "type_foreground"
        /**
         * Key value for alert message on Push
         */
        const val KEY_MSG = "body_text"
        /**
         * Key value for alert message (html version) on Push
         */
        const val KEY_MSG_HTML = "body_html"
        /**
         * The base key value of button
         */
        private const val KEY_BASE_BUTTON1_DEF = "btn1."
        /**
         * The base key value of button
         */
        private const val KEY_BASE_BUTTON2_DEF = "btn2."
        /**
         * The base key value of button
         */
        private const val KEY_BASE_BUTTON3_DEF = "btn3."
        /**
         * The key suffix of button label
         */
        private const val KEY_SUFFIX_BUTTON_LABEL = "label"
        /**
         * The key suffix of button icon
         */
        private const val KEY_SUFFIX_BUTTON_ICON = "icon"
        /**
         * The key suffix of button action
         */
        private const val KEY_SUFFIX_BUTTON_ACTION = "action_url"
        /**
         * Key value for alert URL on Push
         */
        const val KEY_URL = "default_action_url"
        /**
         * Key value for alert web file URL on Push
         */
        const val KEY_WEBVIEW_URI = "webview_url"
        /**
         * Key value for alert icon image on Push
         */
        const val KEY_LARGE_ICON_URI = "icon_url"
        /**
         * Key value for alert big image on Push
         */
        private const val KEY_BIG_PICTURE_URI = "image_url"
        /**
         * Key value for alert title on Push
         */
        const val KEY_NOTIFICATION_TITLE = "title"
        /**
         * Key value for alert subtitle on Push
         */
        const val KEY_NOTIFICATION_SUBTITLE = "subtitle"
        /**
         * Key value for alert icon badge on Push
         */
        const val KEY_BADGE = "badge"
        /**
         * Key value for notification when time on Push
         */
        const val KEY_WHEN = "when"
        /**
         * Key value for notification time to display a chronometer
         */
        const val KEY_CHRONOMETER = "chronometer"
        /**
         * Key value for notification stay alive time
         */
        const val KEY_END_TIME = "endtime"
        /**
         * Key value of notification visibility
         */
        private const val KEY_VISIBILITY_LEVEL = "visibility_level"
        /**
         * Key value of notification sound
         */
        const val KEY_SOUND = "sound"
        /**
         * Key value of campaign identifier
         */
        const val KEY_CAMPAIGN_ID = "campaign_id"

        /**
         * Action name are used to launch custom information.
         * This value is dedicated to launch player web application
         */
        const val URI_ACTION_OPEN_PLAYER = "/_openplayer/"
        /**
         * Action name are used to launch custom information.
         * This value is dedicated to launch an activity application
         */
        const val URI_ACTION_OPEN_APPLICATION = "/_openapp/"
        /**
         * Action name are used to launch custom information.
         * This value is dedicated to launch an intent
         */
        const val URI_ACTION_LAUNCH_INTENT = "/_launchintent/"
        /**
         * Action name are used to launch custom information.
         * This value is dedicated to open a browser
         */
        const val URI_ACTION_OPEN_BROWSER = "/_openbrowser/"
        /**
         * Action name used to perform notification deletion
         */
        const val URI_ACTION_DELETE = "/_delete"

        /**
         * Value of the notification visibility
         */
        private const val VISIBILITY_PUBLIC_VALUE = "public"

        /**
         * Value of the notification visibility
         */
        private const val VISIBILITY_SECRET_VALUE = "secret"

        /**
         * Value of the notification visibility
         */
        private const val VISIBILITY_PRIVATE_VALUE = "private"

        /**
         * Value for a system type alert
         */
        private const val TYPE_SYSTEM_VALUE = "system"

        /**
         * Value for a popup type alert
         */
        private const val TYPE_POPUP_VALUE = "popup"

        /**
         * Value for a webview type alert
         */
        private const val TYPE_WEBVIEW_VALUE = "webview"

        /**
         * Value for a technical type type alert
         */
        private const val TYPE_TECHNICAL_VALUE = "technical"

        /**
         * Value for a silent type alert
         */
        private const val TYPE_SILENT_VALUE = "silent"

        /**
         * Maps a type constant back to the string stored in the bundle; unknown constants give
         * null, and silent has no constant of its own.
         */
        @JvmStatic
        fun buildTypeString(type: Int): String? {
            // This is the inverse of buildType for the four constants, so a value written by a
            // type setter reads back as the same constant.
            return when (type) {
                TYPE_SYSTEM -> TYPE_SYSTEM_VALUE
                TYPE_POPUP -> TYPE_POPUP_VALUE
                TYPE_WEBVIEW -> TYPE_WEBVIEW_VALUE
                TYPE_TECHNICAL -> TYPE_TECHNICAL_VALUE
                else -> null
            }
        }

        /**
         * Returns the part of the uri path following the given action, or null when the path does not start with it
         */
        private fun extractPath(uri: String?, action: String, ignoreCase: Boolean): String? {
            // A null uri, a uri without a path, or a path not starting with the action all give
            // null.
            if (uri == null) return null
            // Uri.parse does not throw on malformed input. An opaque uri such as "mailto:x" has no
            // path, so it gives null here.
            val path = Uri.parse(uri).path ?: return null
            // The action prefix is cut off by length, so for "/_openplayer/abc" 13 characters are
            // removed, leaving "abc".
            return if (path.startsWith(action, ignoreCase)) path.substring(action.length) else null
        }
    }

    /**
     * The version of the SUN push
     */
    val pushVersion: Int
        get() {
            // A version in the message data that is missing or not an integer falls through to the
            // bundle value, and 0 when that is absent too.
            remoteMessage?.data?.get(KEY_SUN_VERSION)?.let { versionString ->
                try {
                    // Integer.parseInt rejects surrounding spaces and decimals, so " 3" or "3.0"
                    // fall through to the bundle value.
                    return Integer.parseInt(versionString)
                } catch (e: Exception) {
                    // Falls back to the value stored in the bundle
                }
            }
            // getInt only finds an int entry. A string stored under this key reads as the default
            // 0.
            return bundle.getInt(KEY_SUN_VERSION, 0)
        }

    /**
     * The id of this alert
     */
    var id: String?
        get() {
            // The newer key wins only when present; a message that has data always answers from it
            // and never falls back to the bundle unless both keys are absent.
            return remoteMessage?.data?.let { data ->
                if (data.containsKey(KEY_ID)) data[KEY_ID] else data[KEY_ID_OLD]
            } ?: bundle.getString(KEY_ID)
        }
        set(id) = bundle.putString(KEY_ID, id)

    /**
     * The uri linked to this alert
     */
    var uri: String?
        get() {
            // Same rule as id: the newer key first, then the older one, then the bundle.
            return remoteMessage?.data?.let { data ->
                if (data.containsKey(KEY_URL)) data[KEY_URL] else data[KEY_URL_OLD]
            } ?: bundle.getString(KEY_URL)
        }
        set(uri) {
            // Setters write only the bundle. While the message data holds either url key, the
            // value set here stays hidden behind the message's value.
            bundle.putString(KEY_URL, uri)
        }

    /**
     * The webview uri linked to this alert
     */
    var webviewUri: String?
        get() {
            // Setting null removes the key, so a later read falls back to nothing rather than a
            // stored null.
            return remoteMessage?.data?.get(KEY_WEBVIEW_URI) ?: bundle.getString(KEY_WEBVIEW_URI)
        }
        set(uri) = if (uri != null) bundle.putString(KEY_WEBVIEW_URI, uri) else bundle.remove(KEY_WEBVIEW_URI)

    /**
     * The type of alert
     */
    var type: Int
        get() {
            // A missing type defaults to system, while an unknown type string counts as technical,
            // for example "banner" gives TYPE_TECHNICAL.
            return buildType(remoteMessage?.data?.get(KEY_TYPE) ?: bundle.getString(KEY_TYPE), TYPE_SYSTEM)
        }
        set(value) {
            // Values outside the four known types are ignored and leave the stored type untouched.
            buildTypeString(value)?.let {
                // The lowercase string form is stored, and the getter reads it back through
                // buildType.
                bundle.putString(KEY_TYPE, it)
            }
        }

    /**
     * A null string gives defaultValue. Any non-null string yields one of the four type constants
     * and never defaultValue.
     */
    open fun buildType(defaultType: String?, defaultValue: Int): Int {
        // The comparison ignores case, so "POPUP" and "popup" both map to TYPE_POPUP.
        return defaultType?.lowercase(Locale.US)?.let { value ->
            return when(value) {
                TYPE_SYSTEM_VALUE -> TYPE_SYSTEM
                TYPE_POPUP_VALUE -> TYPE_POPUP
                TYPE_WEBVIEW_VALUE -> TYPE_WEBVIEW
                // A silent alert reads back as technical, and the type setter can never write
                // "silent" back.
                TYPE_TECHNICAL_VALUE, TYPE_SILENT_VALUE -> TYPE_TECHNICAL
                // Unknown values are handled as technical alerts
                else -> TYPE_TECHNICAL
            }
        } ?: defaultValue
    }

    /**
     * The foreground type of alert
     */
    var foregroundType: Int
        get() {
            // With no foreground type given, the alert's own type is used as the default.
            return buildType(remoteMessage?.data?.get(KEY_TYPE_FOREGROUND) ?: bundle.getString(KEY_TYPE_FOREGROUND), type)
        }
        set(value) {
            // Once a foreground type is stored, it no longer follows later changes to type.
            buildTypeString(value)?.let {
                bundle.putString(KEY_TYPE_FOREGROUND, it)
            }
        }


    /**
     * This returns false whenever there is no message, even if the bundle holds a url.
     */
    fun buildDialogTitle(): Boolean {
        // Only the older url key is checked, not the newer default_action_url key.
        return remoteMessage?.data?.containsKey("url") ?: false
    }

    /**
     * The alert message
     */
    var message: String?
        get() {
            // Unlike id and uri, once the message has data the bundle is never consulted, even
            // when both message keys are missing.
            remoteMessage?.data?.let { data ->
                return if (data.containsKey(KEY_MSG)) data[KEY_MSG] else data[KEY_MSG_OLD]
            }
            // This is reached only when there is no message.
            return bundle.getString(KEY_MSG)
        }
        set(message) {
            // Only the newer key is written. While a message is present the getter ignores the
            // bundle, so this value is not read back.
            bundle.putString(KEY_MSG, message)
        }

    /**
     * The alert message (html version)
     */
    var messageHtml: String?
        get() {
            // An empty string in the message data still wins over the bundle, because only a
            // missing key falls through.
            return remoteMessage?.data?.get(KEY_MSG_HTML) ?: bundle.getString(KEY_MSG_HTML)
        }
        set(message) {
            bundle.putString(KEY_MSG_HTML, message)
        }

    /**
     * The large icon uri of the alert
     */
    var largeIconUri: String?
        get() {
            // Setting null removes the entry, so a null icon never hides a value coming from the
            // message.
            return remoteMessage?.data?.get(KEY_LARGE_ICON_URI) ?: bundle.getString(KEY_LARGE_ICON_URI)
        }
        set(icon) = if (icon != null) bundle.putString(KEY_LARGE_ICON_URI, icon) else bundle.remove(KEY_LARGE_ICON_URI)

    /**
     * Each button field comes from the message data first, then from the bundle, under a key built
     * as the button prefix plus suffix, for example "btn1.label".
     */
    val button1Label: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_LABEL) ?: bundle.getString(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_LABEL)
        }

    val button1Icon: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_ICON) ?: bundle.getString(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_ICON)
        }

    val button1Action: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_ACTION) ?: bundle.getString(KEY_BASE_BUTTON1_DEF + KEY_SUFFIX_BUTTON_ACTION)
        }

    val button2Label: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_LABEL) ?: bundle.getString(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_LABEL)
        }

    val button2Icon: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_ICON) ?: bundle.getString(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_ICON)
        }

    val button2Action: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_ACTION) ?: bundle.getString(KEY_BASE_BUTTON2_DEF + KEY_SUFFIX_BUTTON_ACTION)
        }

    val button3Label: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_LABEL) ?: bundle.getString(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_LABEL)
        }

    val button3Icon: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_ICON) ?: bundle.getString(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_ICON)
        }

    val button3Action: String?
        get() {
            return remoteMessage?.data?.get(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_ACTION) ?: bundle.getString(KEY_BASE_BUTTON3_DEF + KEY_SUFFIX_BUTTON_ACTION)
        }

    fun setButton1(label: String?, icon: String?, uri: String?) {
        setButton(KEY_BASE_BUTTON1_DEF, label, icon, uri)
    }

    fun setButton2(label: String?, icon: String?, uri: String?) {
        setButton(KEY_BASE_BUTTON2_DEF, label, icon, uri)
    }

    fun setButton3(label: String?, icon: String?, uri: String?) {
        setButton(KEY_BASE_BUTTON3_DEF, label, icon, uri)
    }

    private fun setButton(preKey: String, label: String?, icon: String?, uri: String?) {
        // Null arguments are stored as null entries rather than removed, so later getters read
        // null from the bundle.
        bundle.putString(preKey + KEY_SUFFIX_BUTTON_LABEL, label)
        bundle.putString(preKey + KEY_SUFFIX_BUTTON_ICON, icon)
        bundle.putString(preKey + KEY_SUFFIX_BUTTON_ACTION, uri)
    }

    /**
     * The big picture uri of the alert
     */
    var bigPictureUri: String?
        get() {
            return remoteMessage?.data?.get(KEY_BIG_PICTURE_URI) ?: bundle.getString(KEY_BIG_PICTURE_URI)
        }
        set(icon) = if (icon != null) bundle.putString(KEY_BIG_PICTURE_URI, icon) else bundle.remove(KEY_BIG_PICTURE_URI)
    /**
     * The alert notification title
     */
    var notificationTitle: String?
        get() {
            return remoteMessage?.data?.get(KEY_NOTIFICATION_TITLE) ?: bundle.getString(KEY_NOTIFICATION_TITLE)
        }
        set(title) = if (title != null) bundle.putString(KEY_NOTIFICATION_TITLE, title) else bundle.remove(KEY_NOTIFICATION_TITLE)

    /**
     * The alert notification subtitle
     */
    var notificationSubtitle: String?
        get() {
            return remoteMessage?.data?.get(KEY_NOTIFICATION_SUBTITLE) ?: bundle.getString(KEY_NOTIFICATION_SUBTITLE)
        }
        set(title) = if (title != null) bundle.putString(KEY_NOTIFICATION_SUBTITLE, title) else bundle.remove(KEY_NOTIFICATION_SUBTITLE)

    /**
     * The alert notification badge
     */
    var badge: Int
        get() {
            // A missing, empty or non-numeric badge gives -1.
            return buildBadge(remoteMessage?.data?.get(KEY_BADGE) ?: bundle.getString(KEY_BADGE), -1)
        }
        set(badge) = if (badge >= 0) bundle.putString(KEY_BADGE, badge.toString()) else bundle.remove(KEY_BADGE)

    /**
     * Negative strings such as "-5" parse and are returned as they are, although the setter never
     * stores a negative badge.
     */
    open fun buildBadge(value: String?, defaultValue: Int): Int {
        // An empty string is mapped to null first so it takes the default rather than reaching the
        // parse.
        return value?.let { value2 ->
            if (value2.isEmpty()) null else value2
        }?.let {
            // Input outside the Int range, such as "3000000000", gives null here and so the
            // default.
            it.toIntOrNull()
        } ?: defaultValue
    }

    /**
     * The alert notification when date time
     */
    var alertWhen: Long?
        get() {
            // Only the bundle is read; a missing time is null, so the notification shows the
            // current time.
            return if (bundle.containsKey(KEY_WHEN)) bundle.getLong(KEY_WHEN) else null
        }
        set(time) = if (time != null) bundle.putLong(KEY_WHEN, time) else bundle.remove(KEY_WHEN)

    /**
     * The alert notification chronometer type
     */
    var chronometerType: ChronometerType?
        get() {
            // Only the bundle is read; a missing key reads as 0, which is NONE.
            return buildChronometerType(bundle.getInt(KEY_CHRONOMETER))
        }
        set(type) = if (type != null) bundle.putInt(KEY_CHRONOMETER, type.value) else bundle.remove(KEY_CHRONOMETER)

    /**
     * The stored ints are -1 for countdown, 1 for count up and 0 for none; any other value gives
     * the default.
     */
    open fun buildChronometerType(value: Int?, defaultType: ChronometerType = ChronometerType.NONE): ChronometerType {
        // A null value also gives the default.
        return when (value) {
            -1 -> ChronometerType.COUNTDOWN
            1 -> ChronometerType.COUNT_UP
            0 -> ChronometerType.NONE
            else -> defaultType
        }
    }

    /**
     * The alert end time
     */
    var endTime: Long
        get() {
            // A missing value and a value that does not parse both give 0.
            return (remoteMessage?.data?.get(KEY_END_TIME)?:bundle.getString(KEY_END_TIME))?.let {
                try {
                    // toLong accepts a leading minus sign, so "-5" is returned as -5. A value
                    // beyond the Long range throws and gives 0.
                    return it.toLong()
                } catch (e: NumberFormatException) {
                    // Do nothing if the received value is not correct
                }
                // This is reached only after a parse failure.
                return 0
            } ?: 0L
        }

        set(value) {
            // This always writes the key, so the end time cannot be cleared through this setter.
            // Setting 0 stores "0".
            bundle.putString(KEY_END_TIME, value.toString())
        }

    /**
     * The alert notification visibility
     */
    var notificationVisibility: Int
        get() {
            // Message values are matched ignoring case, so "SECRET" gives VISIBILITY_SECRET.
            return buildNotificationVisibility(remoteMessage?.data?.get(KEY_VISIBILITY_LEVEL) ?: bundle.getString(KEY_VISIBILITY_LEVEL), Notification.VISIBILITY_PUBLIC)
        }
        set(value) {
            // Any value other than the three visibility constants removes the key, so the getter
            // then reports public.
            when(value) {
                // The stored strings are the same lowercase values buildNotificationVisibility
                // matches, so each constant reads back unchanged.
                Notification.VISIBILITY_PUBLIC -> bundle.putString(KEY_VISIBILITY_LEVEL, VISIBILITY_PUBLIC_VALUE)
                Notification.VISIBILITY_SECRET -> bundle.putString(KEY_VISIBILITY_LEVEL, VISIBILITY_SECRET_VALUE)
                Notification.VISIBILITY_PRIVATE -> bundle.putString(KEY_VISIBILITY_LEVEL, VISIBILITY_PRIVATE_VALUE)
                else -> bundle.remove(KEY_VISIBILITY_LEVEL)
            }
        }

    open fun buildNotificationVisibility(value: String?, defaultVisibility: Int): Int {
        // An unknown visibility string falls back to the default just like a missing one, for
        // example "hidden" gives public.
        return value?.lowercase(Locale.US)?.let { actualValue ->
            return when(actualValue) {
                VISIBILITY_PUBLIC_VALUE -> Notification.VISIBILITY_PUBLIC
                VISIBILITY_SECRET_VALUE -> Notification.VISIBILITY_SECRET
                VISIBILITY_PRIVATE_VALUE -> Notification.VISIBILITY_PRIVATE
                else -> defaultVisibility
            }
        } ?: defaultVisibility
    }
    /**
     * The alert notification sound uri
     */
    var sound: String?
        get() {
            return remoteMessage?.data?.get(KEY_SOUND) ?: bundle.getString(KEY_SOUND)
        }
        set(sound) {
            bundle.putString(KEY_SOUND, sound)
        }

    /**
     * The campaign identifier
     */
    var campaignId: String?
        get() {
            return remoteMessage?.data?.get(KEY_CAMPAIGN_ID) ?: bundle.getString(KEY_CAMPAIGN_ID)
        }
        set(campaignId) {
            bundle.putString(KEY_CAMPAIGN_ID, campaignId)
        }

    /**
     * The sender of the remote message
     */
    val from: String?
        get() {
            // The message-only fields below are null for alerts built without a message, including
            // ones rebuilt from a bundle that lacks the stored message.
            return remoteMessage?.from
        }

    /**
     * The collapse key associated to this alert
     */
    val collapseKey: String?
        get() {
            return remoteMessage?.collapseKey
        }

    /**
     * The message id
     */
    val messageId: String?
        get() {
            return remoteMessage?.messageId
        }

    /**
     * The campaign stat
     */
    val campaignStat: String
        get() {
            // This gives a fixed label when there is no campaign identifier, so the result is
            // never null.
            return campaignId ?: "no_campaign"
        }

    /**
     * The video url
     */
    val videoUrl: String?
        get() {
            // Case is ignored when matching the action, for example a path "/_openplayer/abc"
            // gives "abc".
            return extractPath(uri, URI_ACTION_OPEN_PLAYER, true)
        }

    /**
     * Public default constructor
     */
    constructor(bundle: Bundle?) {
        // A null bundle gets a fresh empty one, so every getter can read the bundle without a null
        // check.
        this.bundle = bundle ?: Bundle()
        // The class loader must be set before the stored PushMessage is read back, or unparcelling
        // it can fail to find the class.
        this.bundle.classLoader = PushMessage::class.java.classLoader
        // A bundle without this key, such as one filled by the five-argument constructor, leaves
        // remoteMessage null.
        if (this.bundle.containsKey(KEY_REMOTE_MESSAGE)) {
            // Values from this restored message take precedence over plain bundle entries in every
            // getter that reads both.
            remoteMessage = BundleCompat.getParcelable(this@AlertData.bundle, KEY_REMOTE_MESSAGE, PushMessage::class.java)
        }
    }

    /**
     * Build a cloned alert data
     */
    constructor(clone: AlertData) {
        this.bundle = Bundle()
        this.bundle.classLoader = PushMessage::class.java.classLoader
        // The message is shared with the clone rather than copied, while the bundle entries are
        // copied into a new bundle.
        this.remoteMessage = clone.remoteMessage
        // Entries are copied after the class loader is set. The stored message entry comes along,
        // so toBundle of the clone still holds it.
        this.bundle.putAll(clone.bundle)
    }

    /**
     * COnvenience constructor
     */
    constructor(remoteMessage: PushMessage?) {
        // A null message is still stored under the key. An instance rebuilt from this bundle then
        // finds the key and reads the message back as null.
        this.remoteMessage = remoteMessage
        this.bundle = Bundle()
        this.bundle.classLoader = PushMessage::class.java.classLoader
        // The message is kept in the bundle so that an instance rebuilt from toBundle output
        // recovers the same remoteMessage.
        this.bundle.putParcelable(KEY_REMOTE_MESSAGE, this.remoteMessage)
    }

    /**
     * Convenience constructor to create an alertData instance
     */
    constructor(
            alertId: String,
            msg: String?,
            uri: String?,
            sound: String?,
            endTime: Long) {
        // This constructor leaves remoteMessage null, so every getter answers from these bundle
        // values only.
        this.bundle = Bundle().apply {
            // Version 1 is written here, so pushVersion reports 1 for alerts built this way.
            putInt(KEY_SUN_VERSION, 1)
            putString(KEY_ID, alertId)
            putString(KEY_MSG, msg)
            putString(KEY_URL, uri)
            putString(KEY_SOUND, sound)
            // The end time is stored as a string because the endTime getter parses a string, not a
            // long.
            putString(KEY_END_TIME, endTime.toString())
        }
    }

    /**
     * The hash code of this instance is the hash code of its identifier.
     *
     * @return The hash code
     */
    override fun hashCode(): Int {
        // Alerts without an id all share the hash code of null, which is 0.
        return id.hashCode()
    }

    /**
     * Compare if two alert data are equals.
     *
     * @param obj The object to compare
     * @return true if the two alert data have instances of AlertData and they have the same non-null identifier.
     */
    override fun equals(obj: Any?): Boolean {
        // Two alerts without an id are never equal, even when the instances are the same object.
        return obj is AlertData && id != null && id == obj.id
    }

    fun buildLocalActionUri(action: String): String {
        return uri?.let {
            val uri = Uri.parse(it)
            val uriBuilder = Uri.Builder()
                    .scheme(uri.scheme)
                    .authority(uri.authority)
                    .path(action)
            return uriBuilder.build().toString()
        } ?: action
    }

    /**
     * The string representation of this instance
     *
     * @return The string representation of this instance
     */
    override fun toString(): String = ""

    /**
     * Entries of this alert overwrite keys of the same name already in the given bundle, and the
     * given bundle is filled in place.
     */
    fun toBundle(bundle: Bundle?): Bundle {
        val initialBundle = bundle ?: Bundle()
        // The stored message entry is copied too, so passing the result to the Bundle constructor
        // restores remoteMessage.
        initialBundle.putAll(this@AlertData.bundle)
        return initialBundle
    }
}
