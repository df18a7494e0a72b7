package com.dalrera.android.services.alerting.ui;

import kotlin.NoWhenBranchMatchedException;

import loader.ImageLoaderOptions;
import loader.ImageLoaderOptionsBuilder;

import kotlin.Lazy;

import compat.AudioAttributesHelper;
import compat.BigPictureNotificationStyle;
import compat.BigTextNotificationStyle;
import androidx.core.app.NotificationCompat;
import compat.NotificationBuilder;
import compat.NotificationHelper;
import compat.NotificationTask;
import compat.SideChannelManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.core.content.ContextCompat;

import app.di.LazyInitializer;

import kotlin.LazyKt;

import entry.AlertingEntryPoint;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter;
import com.dalrera.android.services.alerting.api.AlertHandler;
import com.dalrera.android.services.alerting.ip.AlertData;
import com.dalrera.android.services.alerting.local.AlertBroadcastReceiver;
import com.dalrera.android.services.alerting.service.ResultActivity;
import com.dalrera.android.services.common.api.data.Event;

import coroutines.CoroutineBuilders;

import core.ActionUri;
import core.ActivityAction;
import core.AlertProcessor;
import core.BroadcastAction;
import core.ExternalAction;
import core.HistoryAction;
import core.ResultAction;

import kotlinx.coroutines.Dispatchers;

import fetch.BitmapContentFetcher;
import fetch.FetchBitmapCoroutine;

import model.AlertUtils;
import notification.ChronometerType;

import core.ActionUriParser;

import alerting.AlertIntents;

import uisupport.AlertHandlerUiCompanion;

/**
 * A certain extension of {@link AlertHandler}
 * This is the default implementation of {@link AlertHandler} that contains
 * <ul>
 *    <li>Build and display a push notification on the device system notification center.</li>
 *    <li>Display retrieves images from alert urls and builds on the fly a big style image notification.</li>
 *    <li>Build intent forwarder. An intent forwarder is an intent that forwards the event on the define target (e.g Broadcast or Activity)
 *    with all required extras to perform analytics on the event. Basically there is 3 target.
 *    <ul>
 *          <li>Deep link (an URI link that will open an activity)</li>
 *          <li>Broadcast (a local intent broadcast)</li>
 *          <li>Result (an activity that receive data about an other activity callback)</li>
 *    </ul>
 * </ul>
 * This class is not final on purpose, customer can override default behavior.
 */
@Keep
public class AlertHandlerUi implements AlertHandler {

    /**
     * Manifest meta-data key read by the single-context constructor; 0 or missing means no icon
     * was configured.
     */
    private static final String NOTIFICATION_ICON_DEF = "com.dalrera.android.services.alerting.ui.notification.default_icon";

    /**
     * Manifest meta-data key holding a color resource id, not a color value; it is resolved to a
     * color in the constructor.
     */
    private static final String NOTIFICATION_ACCENT_COLOR_DEF = "com.dalrera.android.services.alerting.ui.notification.default_color";

    /**
     * Manifest meta-data key for the large icon drawable resource id. 0 or missing means no large
     * icon.
     */
    private static final String NOTIFICATION_LARGE_ICON_DEF = "com.dalrera.android.services.alerting.ui.notification.default_large_icon";

    /**
     * A collapse key equal to this value is treated as absent when building the notification id.
     */
    private static final String REMOTE_MESSAGE_COLLAPSE_KEY_DEF = "do_not_collapse";

    public static final AlertHandlerUiCompanion Companion = new AlertHandlerUiCompanion();

    private static final Logger LOGGER = LoggerFactory.getLogger(AlertHandlerUi.class);

    /**
     * Fallback notification id when there is no collapse key, message id or uri, so such alerts
     * replace each other.
     */
    private static final int NOTIFICATION_ID_ALERT = 123456;

    /**
     * The bitmap fetcher is created lazily on first use, so building it never runs during
     * construction.
     */
    private final Lazy bitmapContentFetcherDelegate = LazyKt.lazy(new LazyInitializer(15));

    /**
     * Always the application context, whichever constructor is used.
     */
    @NonNull
    private final Context context;

    /**
     * 0 means none. Display then falls back to a transparent small icon.
     */
    @DrawableRes
    private int notificationIconRes;

    /**
     * 0 when unset. Also used as the default channel's light color.
     */
    @ColorInt
    private int colorAccent;

    /**
     * 0 means no local large icon.
     */
    @DrawableRes
    private int largeNotificationIconRes;

    /**
     * Create an alert handler with default parameters
     * You can also to customize notification icon, color accent, large notification icon by manifest
     *
     * @param context The context
     */
    public AlertHandlerUi(@NonNull final Context context) {
        // The application context is kept so the handler does not hold an activity or service
        // alive.
        this.context = context.getApplicationContext();

        // Resolve notification values using manifest meta-data

        Bundle metaData = null;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo;
            // Android 13 and later take the flags object; older releases take the int flag
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationInfo = pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
            } else {
                applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            }
            metaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package falls back to empty meta-data, so every setting below defaults to
            // 0.
            metaData = new Bundle();
        }

        // applicationInfo.metaData is null when the manifest declares no meta-data.
        if (metaData == null) {
            metaData = new Bundle();
        }

        // Notification icon

        notificationIconRes = metaData.getInt(NOTIFICATION_ICON_DEF, 0);

        // Accent color

        colorAccent = 0;
        // The meta-data stores a color resource id; 0 means unset and leaves the accent color at
        // 0.
        if (metaData.getInt(NOTIFICATION_ACCENT_COLOR_DEF, 0) != 0) {
            // getDefaultColor takes the default-state color, so a color state list resource also
            // resolves to a single color.
            colorAccent = ContextCompat.getColorStateList(context, metaData.getInt(NOTIFICATION_ACCENT_COLOR_DEF, 0)).getDefaultColor();
        }

        // Large icon

        largeNotificationIconRes = metaData.getInt(NOTIFICATION_LARGE_ICON_DEF, 0);
    }

    /**
     * Create an alert handler by explicitly setting notification values to use.
     *
     * @param context     The context
     * @param iconRes     Notification icon
     * @param colorAccent Notification accent color
     */
    public AlertHandlerUi(@NonNull final Context context, @DrawableRes int iconRes, @ColorInt int colorAccent) {
        // No large icon: 0 means none.
        this(context, iconRes, colorAccent, 0);
    }

    /**
     * Create an alert handler by explicitly setting notification values to use.
     *
     * @param context               The context
     * @param iconRes               Notification icon
     * @param colorAccent           Notification accent color
     * @param largeNotificationIcon Notification large icon
     */
    public AlertHandlerUi(@NonNull final Context context, @DrawableRes int iconRes, @ColorInt int colorAccent, @DrawableRes int largeNotificationIcon) {
        // Values are taken as given; 0 for the icon falls back to a transparent icon when
        // displaying.
        this.context = context.getApplicationContext();

        // Notification icon

        notificationIconRes = iconRes;

        // Accent color

        this.colorAccent = colorAccent;

        // Large notification icon

        largeNotificationIconRes = largeNotificationIcon;
    }

    /**
     * Builds a new fetcher each call, bypassing the lazy per-instance one.
     */
    public static BitmapContentFetcher createBitmapContentFetcher() {
        return bitmapContentFetcher_delegate$lambda$0();
    }

    /**
     * Static accessor for the private logger, for callers outside this class.
     */
    public static final Logger access$getLOGGER$cp() {
        return LOGGER;
    }

    /**
     * Image loader options are only built when an HTTP client config is present; otherwise the
     * fetcher gets null options.
     */
    private static final BitmapContentFetcher bitmapContentFetcher_delegate$lambda$0() {
        // Context and adapter come from the global services, not from a handler, so this static
        // factory needs no instance.
        Context context = AlertingEntryPoint.getServices().config.context;
        ImageLoaderOptions options;
        if (AlertingEntryPoint.getServices().httpClientConfig != null) {
            ImageLoaderOptions defaultOptions = new ImageLoaderOptions();
            options = new ImageLoaderOptionsBuilder(defaultOptions).build();
        } else {
            options = null;
        }
        DalreraServicesAdapter servicesAdapter = AlertingEntryPoint.getServices().servicesAdapter;
        return new BitmapContentFetcher(context, options, servicesAdapter);
    }

    /**
     * Return the notification icon to use on status bar.
     *
     * @see Notification.Builder#setSmallIcon(int)
     */
    @DrawableRes
    public final int getNotificationIconRes() {
        return notificationIconRes;
    }

    /**
     * Return the notification large icon which is the image displayed in the notification. Small icon is either way used on status bar.
     * Value ca be :
     * <br>
     * <ul>
     * <li>0 : no icon</li>
     * <li>1...n : a valid resource id</li>
     * </ul>
     *
     * @see Notification.Builder#setLargeIcon(Bitmap)
     */
    @DrawableRes
    public final int getLargeNotificationIconRes() {
        return largeNotificationIconRes;
    }

    /**
     * Return the notification accent color
     *
     * @see Notification.Builder#setColor(int)
     */
    @ColorInt
    public final int getColorAccent() {
        return colorAccent;
    }

    /**
     * The application context
     */
    @NonNull
    public final Context getContext() {
        return context;
    }

    // ------- //
    // IMPLEMS //
    // ------- //

    @Override
    public boolean handleSunAlertData(@NonNull AlertData data) {
        // Returns false so sun alerts are not handled by default.
        return false;
    }

    /**
     * Does nothing by default. Subclasses override it to handle external alerts.
     */
    @Override
    public void handleExternalAlert(@NonNull AlertData data) {
    }

    @Override
    public void handleNotificationAlertDisplay(@NonNull final AlertData data, final boolean checkExpiryOnPush) {
        // Fetches images and builds the notification on the calling thread.
        showNotification(data, checkExpiryOnPush);
    }

    @Override
    public void handleNotificationAlertDeletion(@NonNull final AlertData data) {
        // Uses the same id rule as display, so deletion only hits the notification shown for the
        // same collapse key, message id or uri.
        new NotificationHelper(context).notificationManager.cancel(null, buildNotificationId(data));
    }

    @Override
    public void handleTechnicalAlert(@NonNull AlertData data) {
        // A technical push carries a diagnostics command in its action URI (collect.command).
        collect.command.AlertCommandLauncher.launch(context, data.getId(), data.getUri());
    }

    /**
     * Does nothing by default. Subclasses override it to react to alert callbacks.
     */
    @Override
    public void notifyAlertCallback(@Nullable String event, @Nullable String value, @NonNull AlertData data) {
    }

    @Override
    public NotificationChannel createNotificationChannel(@NonNull String channelId) {

        // Channels other than the default one return null so the caller decides what to do with
        // them.
        NotificationChannel notificationChannel = null;

        if (NOTIFICATION_CHANNEL_DEF.equals(channelId)) {
            // The default channel uses default importance, public lockscreen visibility, lights,
            // vibration and the accent color for its light.
            notificationChannel = new NotificationChannel(channelId, context.getString(R.string.alerting_ui_notification_channel_def), NotificationManager.IMPORTANCE_DEFAULT);
            // Public visibility shows the whole notification on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // The accent color is 0 when none was configured.
            notificationChannel.setLightColor(colorAccent);
        }

        return notificationChannel;
    }

    /**
     * Override to route alerts to other channels.
     */
    public String resolveNotificationChannelId(@NonNull AlertData data) {
        // Every alert goes to the default channel unless a subclass overrides this.
        return NOTIFICATION_CHANNEL_DEF;
    }

    // ---- //
    // CORE //
    // ---- //

    /**
     * Display notification from an alert data
     */
    private void showNotification(@NonNull AlertData alertData, boolean checkExpiryOnPush) {

        // A remote large icon takes priority over the local large icon resource.
        String largeIconUrl = alertData.getLargeIconUri();

        // Null and empty urls both fall back to the local large icon resource.
        if (largeIconUrl != null && !largeIconUrl.isEmpty()) {
            // The fetcher is created on first use and then reused by this handler.
            BitmapContentFetcher bitmapContentFetcher = getBitmapContentFetcher();
            // Blocks the calling thread until the image is downloaded on the IO scheduler; must
            // not be called from the main thread.
            Bitmap largeIcon = (Bitmap) CoroutineBuilders.runBlockingOrNull(Dispatchers.getIO(), new FetchBitmapCoroutine(bitmapContentFetcher, largeIconUrl, null));
            // If the download gives a null bitmap, the notification has no large icon. The local
            // large icon resource is not tried as a fallback.
            showNotification(alertData, largeIcon, checkExpiryOnPush);
        } else {

            // On Android 12+ the large icon resource is skipped
            // when a big picture is used.
            boolean useLargeIconResource = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alertData.getBigPictureUri() == null;
            // 0 means no local large icon, as does a big picture on Android 12+.
            Integer largeIconLocalRes = largeNotificationIconRes != 0 && useLargeIconResource ? largeNotificationIconRes : null;
            Bitmap largeIcon = null;

            if (largeIconLocalRes != null) {
                // decodeResource returns null when the resource cannot be decoded as a bitmap, for
                // example a vector drawable. The notification then has no large icon.
                largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconLocalRes);
            }

            showNotification(alertData, largeIcon, checkExpiryOnPush);
        }
    }

    @NonNull
    public BitmapContentFetcher getBitmapContentFetcher() {
        // The first call triggers creation of the fetcher; later calls reuse it.
        return (BitmapContentFetcher) this.bitmapContentFetcherDelegate.getValue();
    }

    /**
     * The large icon is settled before this point. The big picture is fetched on its own and does
     * not depend on it.
     */
    private void showNotification(@NonNull AlertData alertData, Bitmap largeIcon, boolean checkExpiryOnPush) {

        // Stays null when there is no big picture url or the download gives nothing. The text
        // style is used instead.
        Bitmap bigPictureIcon = null;

        String bigPictureIconUrl = alertData.getBigPictureUri();

        // Only null skips the download; an empty url is still fetched.
        if (bigPictureIconUrl != null) {
            BitmapContentFetcher bitmapContentFetcher = getBitmapContentFetcher();
            // Blocks until the big picture download finishes on the IO scheduler.
            bigPictureIcon = (Bitmap) CoroutineBuilders.runBlockingOrNull(Dispatchers.getIO(), new FetchBitmapCoroutine(bitmapContentFetcher, bigPictureIconUrl, null));
        }

        showNotification(alertData, largeIcon, bigPictureIcon, checkExpiryOnPush);
    }

    /**
     * Display notification from alert data to user operating system
     *
     * @param alertData  alert data event
     * @param largeIcon  Large icon bitmap or null
     * @param bigPicture The big picture or null
     */
    public void showNotification(@NonNull AlertData alertData, Bitmap largeIcon, Bitmap bigPicture, boolean checkExpiryOnPush) {

        String notificationTitle = alertData.getNotificationTitle();

        // An empty title is treated like a missing one and replaced by the default title.
        if (notificationTitle != null && notificationTitle.length() == 0) {
            notificationTitle = null;
        }

        if (notificationTitle == null) {
            notificationTitle = getNotificationTitle();
        }

        String channelId = resolveNotificationChannelId(alertData);
        // A null channel id from an override falls back to the default channel.
        NotificationBuilder builder = new NotificationBuilder(context, channelId == null ? NOTIFICATION_CHANNEL_DEF : channelId);
        // The icon, ticker, time, sound, defaults and delete intent are set directly on this
        // notification object, not through builder setters.
        Notification notification = builder.notification;

        builder.visibility = alertData.getNotificationVisibility();

        if (notificationIconRes != 0) {
            notification.icon = notificationIconRes;
        } else {
            // With no icon configured a transparent system color is used as small icon.
            notification.icon = android.R.color.transparent;
        }

        // This ticker is overwritten in notify with the raw message once the notification is
        // built.
        notification.tickerText = NotificationBuilder.formatText(alertData.getMessage());

        Long alertWhen = alertData.getAlertWhen();
        // Without an alert time the notification shows the current time.
        notification.when = alertWhen != null ? alertWhen : System.currentTimeMillis();

        ChronometerType chronometerType = alertData.getChronometerType();

        // A null type turns the chronometer off, the same as NONE.
        if (chronometerType == null) {
            builder.usesChronometer = false;
        } else {
            switch (chronometerType) {
                case COUNTDOWN:
                    builder.usesChronometer = true;
                    // Extras may be unset until first needed, so they are created before the flag
                    // is written.
                    if (builder.extras == null) {
                        builder.extras = new Bundle();
                    }
                    // Chronometer direction is passed through the notification extras key;
                    // COUNTDOWN counts down to the time set as when.
                    builder.extras.putBoolean("android.chronometerCountDown", true);
                    break;
                case COUNT_UP:
                    builder.usesChronometer = true;
                    if (builder.extras == null) {
                        builder.extras = new Bundle();
                    }
                    builder.extras.putBoolean("android.chronometerCountDown", false);
                    break;
                case NONE:
                    builder.usesChronometer = false;
                    break;
                default:
                    // Reached only for a chronometer type not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        }

        // The header always shows the time set as when.
        builder.setShowWhen(true);

        IconCompat largeIconCompat;
        if (largeIcon == null) {
            largeIconCompat = null;
        } else {
            // The bitmap is wrapped as a bitmap icon.
            largeIconCompat = IconCompat.createWithBitmap(largeIcon);
        }
        // Null leaves the notification without a large icon.
        builder.largeIcon = largeIconCompat;
        builder.contentTitle = NotificationBuilder.formatText(notificationTitle);

        String notificationSubTitle = alertData.getNotificationSubtitle();

        // An empty subtitle falls back to the message, the same as a null one.
        if (notificationSubTitle != null) {

            if (notificationSubTitle.length() == 0) {
                notificationSubTitle = null;
            }

            if (notificationSubTitle != null) {
                builder.contentText = NotificationBuilder.formatText(notificationSubTitle);
            } else {
                builder.contentText = NotificationBuilder.formatText(alertData.getMessage());
            }

        } else {
            builder.contentText = NotificationBuilder.formatText(alertData.getMessage());
        }

        // Badge count shown on the launcher icon where supported.
        builder.number = alertData.getBadge();

        if (checkExpiryOnPush) {
            // With checkExpiryOnPush set the notification gets priority 1 (high).
            builder.priority = 1;
        }

        if (bigPicture != null) {
            BigPictureNotificationStyle bigPictureStyle = new BigPictureNotificationStyle();
            // A freshly created style has no builder yet, so it is always attached here; the later
            // setStyle sets it again.
            if (bigPictureStyle.builder != builder) {
                bigPictureStyle.builder = builder;
                builder.setStyle(bigPictureStyle);
            }
            IconCompat bigPictureCompat = IconCompat.createWithBitmap(bigPicture);
            bigPictureStyle.picture = bigPictureCompat;
            bigPictureStyle.bigContentTitle = NotificationBuilder.formatText(notificationTitle);
            bigPictureStyle.summaryText = NotificationBuilder.formatText(alertData.getMessage());
            // Marks the summary as explicitly set so the style applies it.
            bigPictureStyle.summaryTextSet = true;

            // Android 12+: show the picture when collapsed if there is no large icon
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The picture replaces the large icon in the collapsed view only when there is no
                // large icon.
                bigPictureStyle.showBigPictureWhenCollapsed = largeIcon == null;
            }

            builder.setStyle(bigPictureStyle);

        } else {
            // Without a big picture the full message is shown in an expandable text style.
            BigTextNotificationStyle bigTextStyle = new BigTextNotificationStyle();
            bigTextStyle.bigContentTitle = NotificationBuilder.formatText(notificationTitle);
            // The expanded view shows the full message. The collapsed view keeps contentText,
            // which is the subtitle or the message.
            bigTextStyle.bigText = NotificationBuilder.formatText(alertData.getMessage());
            builder.setStyle(bigTextStyle);
        }

        // Apply actions

        addAction(builder, alertData, alertData.getButton3Label(), alertData.getButton3Icon(), alertData.getButton3Action());
        // Buttons are added in order 3, 2, 1, so button 3 appears first.
        addAction(builder, alertData, alertData.getButton2Label(), alertData.getButton2Icon(), alertData.getButton2Action());
        addAction(builder, alertData, alertData.getButton1Label(), alertData.getButton1Icon(), alertData.getButton1Action());

        // ------------------------
        // Custom sound
        // ------------------------

        int defaults = Notification.DEFAULT_VIBRATE;

        String alertSound = alertData.getSound();

        if (alertSound != null) {
            // If the named sound resolves to null, the system default sound plays together with
            // vibration.
            defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            Uri soundUri = resolveSound(alertSound);
            if (soundUri != null) {
                notification.sound = soundUri;
                // -1 leaves the stream to the audio attributes set below.
                notification.audioStreamType = -1;

                // Content type and usage mark the custom sound as notification audio.
                AudioAttributes.Builder audioAttributesBuilder = AudioAttributesHelper.newBuilder();
                audioAttributesBuilder = AudioAttributesHelper.setContentType(audioAttributesBuilder, AudioAttributes.CONTENT_TYPE_SONIFICATION);
                audioAttributesBuilder = AudioAttributesHelper.setUsage(audioAttributesBuilder, AudioAttributes.USAGE_NOTIFICATION);
                notification.audioAttributes = AudioAttributesHelper.build(audioAttributesBuilder);

                // A resolved custom sound replaces the default sound, so only vibration remains in
                // the defaults.
                defaults = Notification.DEFAULT_VIBRATE;
            }
        }

        notification.defaults = defaults;

        // ------------------------
        // Apply additional section
        // ------------------------

        builder.color = colorAccent;

        // Built with update-current and immutable flags by buildServiceCallbackIntent.
        PendingIntent pendingIntent;

        // ---------------
        // DELETE INTENT

        pendingIntent = buildServiceCallbackIntent(AlertHandlerUiCompanion.buildRequestCode(AlertUtils.getCommandTypeName(1), "/_delete", alertData), alertData, alertData.buildLocalActionUri("/_delete"));

        // The delete intent has its own "/_delete" request code, so it does not replace the tap or
        // button intents. If it is null, dismissal is not reported.
        if (pendingIntent != null) {
            notification.deleteIntent = pendingIntent;
        }

        // -------------
        // ALERT INTENT

        String defaultAlertUri = alertData.getUri();

        // Without a default uri the notification is shown with no tap action and an error event is
        // logged.
        if (defaultAlertUri != null) {

            // The code is built from the same inputs as a button whose action is the alert uri.
            String temp = AlertUtils.getCommandTypeName(1);
            String action = alertData.getUri();
            // The request code combines command type, action and alert so each action gets its own
            // pending intent.
            int clickId = AlertHandlerUiCompanion.buildRequestCode(temp, action, alertData);
            String uri = defaultAlertUri;

            // contentIntent stays null if no pending intent could be built for the uri.
            builder.contentIntent = buildServiceCallbackIntent(clickId, alertData, uri);
        } else {
            AlertingEntryPoint.getServices().servicesAdapter.logEvent(
                    Event.Companion.newBuilder().typeError().key(context.getString(R.string.alerting_ui_logger_missing_alert_action)).value(context.getString(R.string.alerting_ui_logger_event_logging_missing_intent, alertData.getCampaignStat(), alertData.getUri())).build()
            );
        }

        // -----------------------
        // NOTIFICATION DISPLAY
        // -----------------------

        notify(alertData, builder);
    }

    /**
     * Returns null by default so only the default sound is used; override to map a sound name to a
     * uri.
     */
    public Uri resolveSound(@Nullable final String sound) {
        return null;
    }

    /**
     * Posts under buildNotificationId, so alerts with equal ids replace each other. Subclasses may
     * override how posting is done.
     */
    public void notify(@NonNull final AlertData alertData, @NonNull final NotificationBuilder builder) {
        // Without the POST_NOTIFICATIONS grant the notification is silently dropped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            int notificationId = buildNotificationId(alertData);
            // Built only after every field above is set. The ticker is then replaced on the built
            // object.
            Notification notification = builder.build();
            String message = alertData.getMessage();
            // The ticker text is reset to the raw message, or null when it is empty.
            notification.tickerText = message == null || message.length() == 0 ? null : message;
            Bundle extras = notification.extras;
            NotificationManager notificationManager = notificationHelper.notificationManager;
            // Side-channel notifications are queued for the side channel and the regular one is
            // cancelled, never both posted.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                // The task carries the package, id and notification, so the side channel uses the
                // same id as a regular post would.
                NotificationTask notificationTask = new NotificationTask(context.getPackageName(), notificationId, notification);
                synchronized (NotificationHelper.sideChannelLock) {
                    // The shared side channel manager is created once under the lock.
                    if (NotificationHelper.sideChannelManager == null) {
                        NotificationHelper.sideChannelManager = new SideChannelManager(context.getApplicationContext());
                    }
                    NotificationHelper.sideChannelManager.handler.obtainMessage(0, notificationTask).sendToTarget();
                }
                notificationManager.cancel(null, notificationId);
            } else {
                // The tag is null, so only the id identifies the notification, matching the cancel
                // done on deletion.
                notificationManager.notify(null, notificationId, notification);
            }
        }
    }

    /**
     * Build the notification title when none has been set
     */
    public String getNotificationTitle() {
        // Default title is empty; override to supply one when the alert has none.
        return "";
    }

    /**
     * Id priority: collapse key, then message id, then uri hash, then the fixed fallback; equal
     * keys replace the same notification.
     */
    public int buildNotificationId(@NonNull final AlertData alertData) {
        String collapseKey = alertData.getCollapseKey();
        // The sentinel is compared exactly, case included. A message id or uri then decides the
        // id.
        if (collapseKey != null && collapseKey.equals(REMOTE_MESSAGE_COLLAPSE_KEY_DEF)) {
            collapseKey = null;
        }

        if (collapseKey == null) {
            // The message id is used only when the collapse key is missing or equals the sentinel.
            collapseKey = alertData.getMessageId();
        }

        int notificationId;

        // The id is the string hash; for example, the key "abc" gives 96354.
        if (collapseKey != null) {
            // Different keys may share a hash and so replace each other.
            notificationId = collapseKey.hashCode();
        } else {
            // With no key at all, alerts that share the same tap uri replace each other.
            String uri = alertData.getUri();
            if (uri != null) {
                notificationId = uri.hashCode();
            } else {
                notificationId = NOTIFICATION_ID_ALERT;
            }
        }

        return notificationId;
    }

    /**
     * Build a notification action entry
     * <p>
     * Note if label and icon are null the button will not be add.
     * </p>
     *
     * @param builder builder
     * @param event   The event
     * @param label   The label or null or ''  action display
     * @param icon    The icon (if null you cannot have a drawable !)
     * @param action  The event action to invoke on clic
     */
    public void addAction(@NonNull NotificationBuilder builder, @NonNull AlertData event, @Nullable String label, @Nullable String icon, @Nullable String action) {

        // A button without an action is not added.
        if (action == null) {
            return;
        }

        // Delete actions are never exposed as buttons.
        if (AlertUtils.findAction(action, "/_delete", true) != null) {
            return;
        }

        // An empty icon name is treated like a missing one.
        if (icon != null && icon.length() == 0) {
            icon = null;
        }

        int iconRes = 0;

        if (icon != null) {
            // The icon is a drawable resource name in the app package; an unknown name yields 0.
            iconRes = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        }

        // If the drawable is not available
        // Use descriptive label to create a do action without drawable
        if (iconRes == 0 && (label == null || label.isEmpty())) {
            // A button needs either a resolved icon or a non-empty label.
            return;
        }

        if (iconRes == 0) {
            // A label-only button gets a transparent icon because an action needs an icon
            // resource.
            iconRes = R.drawable.alerting_ui_transparent_256x256;
        }

        // Derived the same way as the tap intent's code, with the button action in place of the
        // alert uri.
        String callbackCommandType = AlertUtils.getCommandTypeName(1);
        int resultCode = AlertHandlerUiCompanion.buildRequestCode(callbackCommandType, action, event);

        PendingIntent pendingIntent = buildServiceCallbackIntent(resultCode, event, action);

        if (pendingIntent != null) {
            // A null label becomes an empty string.
            builder.actions.add(new NotificationCompat.Action(iconRes, (label == null ? "" : label), pendingIntent));
        } else {
            // With no pending intent the button is dropped, and an error event names the campaign
            // stat and the action.
            AlertingEntryPoint.getServices().servicesAdapter.logEvent(
                    Event.Companion.newBuilder().typeError().key(context.getString(R.string.alerting_ui_logger_missing_alert_action)).value(context.getString(R.string.alerting_ui_logger_event_logging_missing_intent, event.getCampaignStat(), action)).build()
            );
        }
    }

    /**
     * Resolve callback intent
     *
     * @param context     Context The context
     * @param alertData   The resulting event data
     * @param actionUri   The alert action uri
     * @param commandType The command type that forward the event to
     * @param requestCode The request code
     * @param flags       Flags to apply to the intent
     * @return Pending intent to fire on event
     */
    public final PendingIntent buildAlertPendingIntent(@NonNull Context context, @NonNull AlertData alertData, @NonNull String actionUri, int commandType, int requestCode, int flags) {

        PendingIntent pendingIntent;

        // A non-null override intent is always launched as an activity and skips the action type
        // routing.
        Intent intent = overrideAlertIntent(alertData, actionUri);
        if (intent != null) {
            PendingIntent customPendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            // A null custom pending intent falls through to the default routing as if no override
            // were given.
            if (customPendingIntent != null) {
                return customPendingIntent;
            }
        }

        // Deep-link mode sends every action as a view intent, whatever its type.
        if (handleActionAsDeepLink(alertData, actionUri)) {
            // Deep-link mode is checked only after the override, so a custom intent wins over it.
            pendingIntent = PendingIntent.getActivity(context, requestCode, createDeepLinkIntent(alertData, actionUri, commandType), flags);
        } else {

            ActionUri myActionUri = ActionUriParser.parseUri(actionUri);

            if (myActionUri instanceof BroadcastAction) {
                // Broadcast actions go to the local receiver; activity, history, external and
                // result actions go through the result activity.
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, createForwardIntent(alertData, actionUri, commandType, AlertBroadcastReceiver.class), flags);
            } else if (myActionUri instanceof ActivityAction || myActionUri instanceof HistoryAction || myActionUri instanceof ExternalAction || myActionUri instanceof ResultAction) {
                Intent activityForwardIntent = createForwardIntent(alertData, actionUri, commandType, ResultActivity.class);

                if (activityForwardIntent != null) {
                    // Marks the forwarded intent with a flag the receiving activity reads.
                    activityForwardIntent.putExtra("ih_bkb_ipa", true);
                }

                // Together with the zero transition when ResultActivity finishes, the forwarded
                // activity opens and closes without animation.
                activityForwardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                pendingIntent = PendingIntent.getActivity(context, requestCode, activityForwardIntent, flags);
            } else {
                // Unrecognised action uris are opened as deep links.
                pendingIntent = PendingIntent.getActivity(context, requestCode, createDeepLinkIntent(alertData, actionUri, commandType), flags);
            }
        }

        return pendingIntent;
    }

    /**
     * Override action intent with a custom one
     *
     * @param alertData The alert data
     * @param actionUri The action uri to override.
     * @return A new Intent to override the original intent or null if you want to keep the initial one
     */
    @Nullable
    @Override
    public Intent overrideAlertIntent(@NonNull AlertData alertData, @NonNull String actionUri) {
        // Returns null so the default routing is used.
        return null;
    }

    /**
     * Check if library should handle deep link
     *
     * @return false (by default). True if deep links are handle by third party app
     */
    @Override
    public boolean handleActionAsDeepLink(@NonNull AlertData alertData, @Nullable String actionUri) {
        // Returns false so actions are routed by their uri type.
        return false;
    }

    /**
     * Resolve a pending intent to a service callback | forwarding to activity | deep link
     *
     * @param requestCode The request code that link the intent action to the alert (alert + action)
     * @param alertData   The alert data
     * @param actionUri   The action uri
     * @return Service pending intent
     */
    public PendingIntent buildServiceCallbackIntent(int requestCode, @NonNull AlertData alertData, @NonNull String actionUri) {
        // Command type 1; the pending intent is immutable and replaces extras of an earlier one
        // with the same request code.
        return buildAlertPendingIntent(context, alertData, actionUri, 1, requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Creates deep link intent for deep link action uri
     *
     * @param alertData   The alert data
     * @param actionUri   The action uri
     * @param commandType The command type that forward the event to
     * @return Deep link intent
     */
    public Intent createDeepLinkIntent(@NonNull AlertData alertData, @NonNull String actionUri, int commandType) {
        AlertingEntryPoint.getServices().getAlertProcessor();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Limited to this app's package so the deep link cannot open another app.
        intent.setPackage(context.getPackageName());
        // Uri.parse does not validate, so a malformed action still produces an intent.
        intent.setData(Uri.parse(actionUri));
        // Starts a new task and clears any existing one for the target activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Alert details are added as extras so the target can report on the event.
        AlertProcessor.applyExtras(intent, alertData, actionUri, AlertUtils.getCommandTypeName(commandType));
        return intent;
    }

    /**
     * Creates a forwarder intent to an app component like activity or broadcast
     *
     * @param alertData   The alert data
     * @param actionUri   The action uri
     * @param commandType The command type that forward the event to
     * @return Forward intent
     */
    @Nullable
    public Intent createForwardIntent(@NonNull AlertData alertData, @Nullable String actionUri, int commandType, @NonNull Class<?> clazz) {
        // Explicit component intent with this app's package; the fixed action marks it as an alert
        // callback.
        Intent intent = new Intent(context, clazz);
        intent.setPackage(context.getPackageName());
        intent.setAction("com.dalrera.services.alerting.ALERT_CALLBACK");
        AlertIntents.putAlertExtras(intent, alertData, actionUri, AlertUtils.getCommandTypeName(commandType));
        return intent;
    }
}
