/*
 * Stand-in for the Statsig SDK (its server is not here): the parameters of one config or experiment; an
 * absent key gives the caller's default.
 */
package com.statsig.androidsdk;

import java.util.Map;

public class DynamicConfig {
    private final String ruleID;
    private final Map<String, Object> value;

    DynamicConfig(String ruleID, Map<String, Object> value) {
        this.ruleID = ruleID;
        this.value = value;
    }

    public String getRuleID() {
        return ruleID;
    }

    public String getString(String key, String defaultValue) {
        Object v = value.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object v = value.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object v = value.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }
}
