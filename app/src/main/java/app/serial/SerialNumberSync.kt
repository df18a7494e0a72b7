/*
 * Checks whether the stored device id still equals the hardware serial number and, if it does not,
 * regenerates the id and sends a renew_device_id event. It then sets the serial number as the
 * Crashlytics user id. Services come from the application's dependency container and are cast to
 * concrete types.
 */
package app.serial

import app.device.identity.DeviceIdentifiers
import app.report.LogEntry
import app.report.ReportToSunUseCase
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sfr.androidtv.toolbox.ToolboxApplication
import java.util.HashMap

object SerialNumberSync {

    suspend fun sync(mainApplication: ToolboxApplication) {
        val deviceId = DeviceIdentifiers.getDeviceId(mainApplication)

        val currentSerialNumber =
            ((mainApplication.dependencies().deviceServices.value as DeviceServices)
                .serialNumberProvider.value as SerialNumberProvider).getSerialNumber()
        Log.d("CTV_Toolbox", "S/N=$currentSerialNumber (vs partnerServicesDeviceId=$deviceId)")
        // An unreadable (null) serial number leaves the stored id as it is.
        if (currentSerialNumber != null && deviceId != currentSerialNumber) {
            // The stored device id no longer matches the serial number: regenerate it and report the change
            ToolboxApplication.remoteLogger.log("S/N=$currentSerialNumber != partnerServicesDeviceId=$deviceId)")
            // The reset must come before the second getDeviceId call so that "new" holds the id
            // read after the reset.
            DeviceIdentifiers.resetIdentifiers(mainApplication)
            val logData = HashMap<String, String>()
            currentSerialNumber?.let { logData["sn"] = it }
            // A null id becomes the text "null", so the key is still present.
            logData["previous"] = deviceId.toString()
            logData["new"] = DeviceIdentifiers.getDeviceId(mainApplication).toString()
            (mainApplication.dependencies().eventLogger.value as ReportToSunUseCase).log(
                LogEntry(
                    "renew_device_id",
                    "OK",
                    logData
                )
            )
        }
        // Runs whether or not the id was renewed.
        currentSerialNumber?.let { sn ->
            FirebaseCrashlytics.getInstance().setUserId(sn)
        }

    }
}
