/*
 * Stand-in for the Statsig SDK (its server is not here): the user whom the values are for; with
 * one console for everyone, nothing here reads the id.
 */
package com.statsig.androidsdk;

public class StatsigUser {

    public StatsigUser(String userID) {
    }
}
