package com.sfr.androidtv.toolbox;

import android.app.Application;

import app.event.forward.EventForwarder;
import app.history.ui.HistoryViewModelFactory;
import app.report.Logger2;

import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import coroutines.RoomCoroutines;

import gateway.RemoteGateway;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import executor.AppExecutors;
import executor.ComputationPools;
import executor.IoPools;
import executor.MainThreadExecutor;
import executor.SafeThreadPoolExecutor;
import executor.SerialPools;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import system.SystemPropertyReader;

/**
 * The app's start: creates the app's objects when the process starts.
 */
public class ToolboxApplication extends Application implements HistoryViewModelFactory.Owner {
    public AppExecutors appExecutors;

    /** The report use case: the event log, as the container (app/di) builds it. */
    public final Lazy reportUseCase = LazyKt.lazy(() -> new Logger2(Dispatchers.getIO(),
            LazyKt.lazy(() -> new EventForwarder(Dispatchers.getIO(), Collections.singletonList(RoomCoroutines.create()),
                    LazyKt.lazy(SystemPropertyReader::new)))));

    /** The request history over history_db, as the container builds it (ApplicationFactory case 6). */
    public final Lazy historyService = LazyKt.lazy(
            () -> new RemoteGateway(HistoryDatabase.instanceHolder.get(this).historyDao(), reportUseCase));

    @Override
    public void onCreate() {
        super.onCreate();
        this.appExecutors = new AppExecutors(
                new SafeThreadPoolExecutor(ComputationPools.corePoolSize, ComputationPools.maxPoolSize, 1L, TimeUnit.SECONDS,
                        ComputationPools.taskQueue, ComputationPools.computationFactory),
                new SafeThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, IoPools.ioQueue, IoPools.ioFactory),
                Executors.newSingleThreadExecutor(SerialPools.serialFactory),
                new MainThreadExecutor(0));
    }

    @Override
    public HistoryViewModelFactory historyViewModelFactory() {
        return new HistoryViewModelFactory(historyService, reportUseCase);
    }
}
