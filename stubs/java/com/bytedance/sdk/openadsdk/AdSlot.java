/*
 * Stand-in for the Pangle SDK, with no ad network here: what to load: the slot id and, for an
 * express ad, its size in dp.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final float expressViewHeight;

    AdSlot(float expressViewHeight) {
        this.expressViewHeight = expressViewHeight;
    }

    public static class Builder {
        private float expressViewHeight;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(expressViewHeight);
        }
    }
}
