package com.sfr.android.connect.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the box's privileged command service (bound with the action
 * com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE). It runs the command it is given, with its
 * arguments, through sh on this machine and answers its exit status, output and error output.
 * The setting toolbox.root (a system property) names a folder that stands for the box's root: its
 * system/bin comes first on the PATH and absolute command paths are looked up under it.
 * Transaction 1: in: descriptor, command, argument list, timeout in ms (0 or less: none);
 * out: 0, exit status, stdout, stderr; or 1 and the message when the command could not be run.
 */
public class ToolboxService extends Service {
    public static final String DESCRIPTOR = "com.sfr.android.connect.service.IToolboxService";

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != IBinder.FIRST_CALL_TRANSACTION || !DESCRIPTOR.equals(data.readString())) {
                return false;
            }
            String command = data.readString();
            List<String> args = new ArrayList<>();
            data.readStringList(args);
            int timeoutMs = data.readInt();
            try {
                String[] result = run(command, args, timeoutMs);
                reply.writeInt(0);
                reply.writeInt(Integer.parseInt(result[0]));
                reply.writeString(result[1]);
                reply.writeString(result[2]);
            } catch (IOException | InterruptedException e) {
                reply.writeInt(1);
                reply.writeString(e.toString());
            }
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    static String[] run(String command, List<String> args, int timeoutMs) throws IOException, InterruptedException {
        String root = System.getProperty("toolbox.root");
        StringBuilder line = new StringBuilder();
        if (root != null && command.startsWith("/") && new File(root, command).exists()) {
            command = new File(root, command).getAbsolutePath();
        }
        line.append(command);
        for (String arg : args) {
            line.append(' ').append(arg);
        }
        ProcessBuilder builder = new ProcessBuilder("sh", "-c", line.toString());
        if (root != null) {
            builder.environment().put("PATH", new File(root, "system/bin").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        }
        File out = File.createTempFile("toolbox", ".out");
        File err = File.createTempFile("toolbox", ".err");
        try {
            Process process = builder.redirectOutput(out).redirectError(err).start();
            if (timeoutMs > 0) {
                if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                    process.descendants().forEach(ProcessHandle::destroy);
                    process.destroy();
                }
            }
            int exit = process.waitFor();
            return new String[]{String.valueOf(exit),
                    new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
                    new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8)};
        } finally {
            out.delete();
            err.delete();
        }
    }
}
