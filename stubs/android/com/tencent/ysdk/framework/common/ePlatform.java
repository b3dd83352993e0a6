// Stand-in for Tencent YSDK (sign-in and billing service), not the real SDK: only the members that this project calls.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None(0), QQ(1), WX(2);

    public final int val;

    ePlatform(int val) {
        this.val = val;
    }

    public static ePlatform getEnum(int val) {
        for (ePlatform p : values()) {
            if (p.val == val) return p;
        }
        return None;
    }
}
