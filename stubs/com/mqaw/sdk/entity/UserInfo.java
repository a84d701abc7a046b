// Stand-in for the channel SDK's signed-in user.
package com.mqaw.sdk.entity;

public class UserInfo {
    public String userId;
    public String token;
    public String userName;
}
