/*
 * Stand-in for the Statsig SDK (its server is not here): the client's options.
 */
package com.statsig.androidsdk;

public class StatsigOptions {
    boolean loggingEnabled;

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
