// Stand-in for Firebase Remote Config (not served here). Its "server" is the properties file
// named by the system property "remote.config": fetchAndActivate() reads and activates it. With no such
// property or an unreadable file the fetch task fails and the last active values stay.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches and activates; the task completes later on the main thread. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = System.getProperty("remote.config");
            if (path == null || path.isEmpty()) {
                result.setException(new IOException("No remote config server: set -Dremote.config"));
                return;
            }
            Properties fetched = new Properties();
            try (InputStream in = new FileInputStream(path)) {
                fetched.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                result.setException(e);
                return;
            }
            active = fetched;
            result.setResult(true);
        });
        return result.getTask();
    }

    /** The active value, "" when absent. */
    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
