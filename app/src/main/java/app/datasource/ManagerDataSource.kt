package app.datasource

import app.services.data.DataSource

/**
 * The data source of the realtime report, built by the sync manager's lazy; kind 14 hands on
 * the sync manager it was given.
 */
class ManagerDataSource(override val manager: Any, val kind: Int) : DataSource
