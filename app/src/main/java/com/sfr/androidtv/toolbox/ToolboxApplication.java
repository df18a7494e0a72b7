package com.sfr.androidtv.toolbox;

import android.app.Application;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import executor.AppExecutors;
import executor.ComputationPools;
import executor.IoPools;
import executor.MainThreadExecutor;
import executor.SafeThreadPoolExecutor;
import executor.SerialPools;

/**
 * The app's start: creates the app's objects when the process starts.
 */
public class ToolboxApplication extends Application {
    public AppExecutors appExecutors;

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
}
