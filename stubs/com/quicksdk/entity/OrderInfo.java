// Stand-in for QuickSDK: an order to pay.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsID, extrasParams;
    private int count, amount;

    public String getCpOrderID() { return cpOrderID; }
    public void setCpOrderID(String v) { cpOrderID = v; }
    public void setGoodsName(String v) { goodsName = v; }
    public int getCount() { return count; }
    public void setCount(int v) { count = v; }
    public int getAmount() { return amount; }
    public void setAmount(int v) { amount = v; }
    public void setGoodsID(String v) { goodsID = v; }
    public void setExtrasParams(String v) { extrasParams = v; }
}
