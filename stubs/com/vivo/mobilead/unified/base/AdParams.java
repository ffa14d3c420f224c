// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public String appTitle;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) { }
        /**
         * These four setters drop their values, whereas vivo's builder keeps them; only the title
         * is stored.
         */
        public Builder setFetchTimeout(int millis) { return this; }
        public Builder setAppDesc(String desc) { return this; }
        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }
        public Builder setSplashOrientation(int orientation) { return this; }
        public AdParams build() { return params; }

        public Builder setAppTitle(String title) {
            params.appTitle = title;
            return this;
        }
    }
}
