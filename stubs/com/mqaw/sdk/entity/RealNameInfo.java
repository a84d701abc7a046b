// Stand-in for the channel SDK's real-name answer.
package com.mqaw.sdk.entity;

public class RealNameInfo {
    public String userId;
    public boolean resumeGame;
    public boolean realName;
    public int age;
}
