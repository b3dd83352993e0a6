// Stand-in for Tencent YSDK (sign-in and billing service), not the real SDK: only the members that this project calls.
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet ret);
}
