// Stand-in for the TapAd ad SDK's user profile; the stand-in reads none of it.
package com.tapsdk.tapad;

public class CustomUser {
    public static class Builder {
        public Builder withRealAge(int value) {
            return this;
        }

        public Builder withRealSex(int value) {
            return this;
        }

        public Builder withAvatarSex(int value) {
            return this;
        }

        public Builder withAvatarLevel(int value) {
            return this;
        }

        public Builder withNewUserStatus(int value) {
            return this;
        }

        public Builder withPayedUserStatus(int value) {
            return this;
        }

        public Builder withBeginMissionFinished(int value) {
            return this;
        }

        public Builder withAvatarPayedToolCnt(int value) {
            return this;
        }

        public CustomUser build() {
            return new CustomUser();
        }
    }
}
