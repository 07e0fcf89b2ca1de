/*
 * Stand-in for the Statsig SDK (its server is not here): what an initialisation did.
 */
package com.statsig.androidsdk;

public class InitializationDetails {
}
