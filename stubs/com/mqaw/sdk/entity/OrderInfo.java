// Stand-in for the channel SDK's order: keeps what the unpaid answer names.
package com.mqaw.sdk.entity;

public class OrderInfo {
    private String goodsName;
    private double amount;
    private String cpOrderID;

    public void setGoodsID(String goodsID) {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setCallBackInfo(String callBackInfo) {
    }
}
