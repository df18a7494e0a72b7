package app.sync

import android.content.Context
import app.services.core.SessionEventTracker
import com.dalrera.android.services.common.api.data.Configuration
import com.dalrera.android.services.common.api.data.StatusAction
import com.dalrera.android.services.core.internal.data.Polls
import com.dalrera.android.services.core.internal.data.ServerResponse
import com.dalrera.android.services.core.internal.data.WsInitApp
import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.WsResultId
import com.dalrera.android.services.core.internal.data.db.StatusEntity
import com.dalrera.android.services.core.internal.data.init.InitAppResponseWsModel

/**
 * Turns the init-app answer into its database rows: the response (server and device times, polls),
 * the status (the action the server asks for, null without one), the INIT_APP result and the
 * configuration entries.
 */
internal object InitAppResponseMapper {
    /**
     * An answer without polls gives a response with null polls.
     */
    fun mapResponse(content: InitAppResponseWsModel): WsInitApp.Response =
        WsInitApp.Response(0, ServerResponse(content.ts), content.polls?.let { Polls(it.nps, it.redirectToStore) })

    /** An action name that names no StatusAction (with or without its ACTION_ prefix) is ACTION_OK. */
    fun mapStatus(content: InitAppResponseWsModel): StatusEntity? = content.action?.let { action ->
        val status = StatusAction.values().firstOrNull {
            // Case is ignored, so "ok" and "ACTION_OK" both map to ACTION_OK; the first match in
            // declaration order wins.
            it.name.equals(action.action, true) || it.name.removePrefix("ACTION_").equals(action.action, true)
        } ?: StatusAction.ACTION_OK
        StatusEntity(0, status, action.message, action.downloadUrl, action.count)
    }

    /**
     * Marks INIT_APP as successful, with the server ts and the local time of mapping, not of
     * storing.
     */
    fun mapResult(content: InitAppResponseWsModel): WsResult =
        WsResult(WsResultId.INIT_APP, true, 0, content.ts, System.currentTimeMillis(), null, null)

    /** Entries without a key are left out. */
    fun mapList(context: Context, tracker: SessionEventTracker, content: InitAppResponseWsModel): List<Configuration.ConfigurationEntry> =
        content.configurations.orEmpty().flatMap { configuration ->
            configuration.content.orEmpty().mapNotNull { entry ->
                entry.key?.let { Configuration.ConfigurationEntry(configuration.name, it, entry.value) }
            }
        }
}
