// Stand-in for the TapAd ad SDK's ad request; the stand-in reads none of it.
package com.tapsdk.tapad;

public class AdRequest {
    public static class Builder {
        public Builder withSpaceId(int spaceId) {
            return this;
        }

        public Builder withRewordName(String rewardName) {
            return this;
        }

        public Builder withExtra1(String extra) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
