/*
 * Stand-in for the Statsig SDK (its server is not here): the user whom the values are for.
 */
package com.statsig.androidsdk;

public class StatsigUser {
    public final String userID;

    public StatsigUser(String userID) {
        this.userID = userID;
    }
}
