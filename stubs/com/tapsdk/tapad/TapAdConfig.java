// Stand-in for the TapAd ad SDK's settings: keeps the media id and key that init checks.
package com.tapsdk.tapad;

public class TapAdConfig {
    final long mediaId;
    final String mediaKey;

    TapAdConfig(long mediaId, String mediaKey) {
        this.mediaId = mediaId;
        this.mediaKey = mediaKey;
    }

    public static class Builder {
        private long mediaId;
        private String mediaKey = "";

        public Builder withMediaId(long mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder withMediaName(String mediaName) {
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            this.mediaKey = mediaKey;
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            return this;
        }

        public Builder withTapClientId(String tapClientId) {
            return this;
        }

        public Builder enableDebug(boolean isDebug) {
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            return this;
        }

        public Builder shakeEnabled(boolean shakeEnabled) {
            return this;
        }

        public Builder withCustomController(TapAdCustomController controller) {
            return this;
        }

        public TapAdConfig build() {
            return new TapAdConfig(mediaId, mediaKey);
        }
    }
}
