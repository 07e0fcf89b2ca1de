/*
 * Stand-in for the Pangle SDK, with no ad network here: the app's config.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
