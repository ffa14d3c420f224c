// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public VCustomController controller;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            config.controller = controller;
            return this;
        }

        /**
         * The debug flag is dropped here, whereas vivo's builder keeps it.
         */
        public Builder setDebug(boolean debug) { return this; }
        public VAdConfig build() { return config; }
    }
}
