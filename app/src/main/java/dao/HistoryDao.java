package dao;

import androidx.room.RoomDatabase;

import entity.DataRequestEntity;

import java.util.List;

import steps.StepStatus;
import steps.StepValue;

/**
 * The history's data access (Room DAO) over the table `data_request`; rows are keyed by the time the
 * request was received. Its implementation is DataRequestDao.
 */
public abstract class HistoryDao {
    /**
     * Shared with subclasses; every query and transaction of the history runs on this database.
     */
    public final RoomDatabase database;

    protected HistoryDao(RoomDatabase database) {
        this.database = database;
    }

    /** Adds a row; a row with the same received time is refused (the insert aborts). */
    public abstract void insert(DataRequestEntity entity);

    /** Every row, the newest request first. */
    public abstract List<DataRequestEntity> getRequests();

    /** Sets the generation step's status, and its duration and local file when given. */
    public abstract int updateProcessing(long timestamp, StepStatus status, Long durationMs, String localFilePath);

    /** Sets the upload step's status, and its duration and remote path when given; only once generation succeeded. */
    public abstract int updateUpload(long timestamp, StepStatus status, Long durationMs, String externalStoragePath);

    /** Sets the request's overall status and, when given, the reason it failed. */
    public abstract int updateGlobal(long timestamp, StepValue status, String failureReason);
}
