/*
 * Stand-in for the Statsig SDK (its server is not here): told when initialisation or a user update completes.
 */
package com.statsig.androidsdk;

public interface IStatsigCallback {
    void onStatsigInitialize(InitializationDetails details);

    void onStatsigUpdateUser();

    void onStatsigInitialize();
}
