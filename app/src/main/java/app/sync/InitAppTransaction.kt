package app.sync

import com.dalrera.android.services.common.api.data.Configuration
import com.dalrera.android.services.core.database.SunDatabase
import com.dalrera.android.services.core.internal.data.WsInitApp
import com.dalrera.android.services.core.internal.data.WsResult
import com.dalrera.android.services.core.internal.data.db.StatusEntity

/**
 * Stores an init-app answer in place of the previous one: response, status, configuration entries
 * and the result, run by the init-app call inside one transaction.
 */
internal class InitAppTransaction(
    private val task: InitAppTask,
    private val sunDatabase: SunDatabase,
    private val response: WsInitApp.Response,
    private val status: StatusEntity?,
    private val entries: List<Configuration.ConfigurationEntry>,
    private val result: WsResult
) : Runnable {
    override fun run() {
        val dao = sunDatabase.getInitAppStatusDao()
        // Clearing first makes the new answer replace the old rows rather than add to them.
        // Outside the transaction, a failure after this line would leave the tables empty.
        dao.clear()
        dao.insertInitAppResponse(response)
        status?.let { dao.insertStatus(it) }
        dao.insertConfigurationEntries(entries)
        // Uses another DAO but the same transaction, so the result is stored only together with
        // the rest.
        sunDatabase.getGAdIdDao().insertResult(result)
    }
}
