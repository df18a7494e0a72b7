package app.tasks

import app.services.data.DataSource

/**
 * The data source of the realtime report, built by the sync manager's lazy; kind 14 hands on
 * the sync manager it was given.
 */
class WorkerInitTask(override val manager: Any, val kind: Int) : DataSource
