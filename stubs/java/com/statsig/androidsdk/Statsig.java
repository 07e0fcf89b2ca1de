/*
 * Stand-in for the Statsig SDK (its server is not here): it serves only the configs and experiments put into
 * values, as the console would, and reports initialisation on the main looper.
 */
package com.statsig.androidsdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Statsig {
    /** Config or experiment name to its parameters. */
    public static final Map<String, Map<String, Object>> values = new HashMap<>();
    private static boolean initialized;
    private static StatsigOptions options;

    public static void initializeAsync(Application application, String sdkKey, StatsigUser user,
            IStatsigCallback callback, StatsigOptions options) {
        Statsig.options = options;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onStatsigInitialize(new InitializationDetails());
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static DynamicConfig getExperiment(String experimentName) {
        return getConfig(experimentName);
    }

    public static DynamicConfig getConfig(String configName) {
        Map<String, Object> value = values.get(configName);
        return value == null ? new DynamicConfig("default", new HashMap<>()) : new DynamicConfig("console", value);
    }

    public static void logEvent(String eventName, Double value) {
        if (options.loggingEnabled) {
            Log.i("Statsig", "logEvent " + eventName + " " + value);
        }
    }

    public static void shutdown() {
        initialized = false;
    }
}
