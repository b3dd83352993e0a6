// Stand-in for Tencent YSDK (sign-in and billing service), not the real SDK: only the members that this project calls.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int flag;
    public int payState;
    public int provideState;
    public int realSaveNum;
    public int payChannel;
    public String extendInfo = "";
    public String ysdkExtInfo = "";

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState
                + ", realSaveNum=" + realSaveNum + ", ysdkExtInfo=" + ysdkExtInfo + "}";
    }
}
