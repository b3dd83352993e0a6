// Stand-in for Tencent YSDK (sign-in and billing service), not the real SDK: only the members that this project calls.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
