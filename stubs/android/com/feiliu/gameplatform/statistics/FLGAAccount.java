// Replacement for the Feiliu statistics SDK, not the real one: records each event with its data to the log.
package com.feiliu.gameplatform.statistics;

public class FLGAAccount {
    private static String accountId = "";
    private static String accountName = "";
    private static String accountType = "";
    private static int level;
    private static String roleId = "";
    private static String roleName = "";
    private static String serverId = "";

    public static void setAccountID(String id) {
        accountId = id;
    }

    public static void setAccountName(String name) {
        accountName = name;
    }

    public static void setAccountType(String type) {
        accountType = type;
    }

    public static void setLevel(int value) {
        level = value;
    }

    public static void setRoleID(String id) {
        roleId = id;
    }

    public static void setRoleName(String name) {
        roleName = name;
    }

    public static void setServerID(String id) {
        serverId = id;
    }

    public static void accountLogin(String id, String server) {
        accountId = id;
        serverId = server;
        FeiLiuGA.record("accountLogin", "accountId=" + accountId + " accountName=" + accountName + " accountType=" + accountType
                + " level=" + level + " roleId=" + roleId + " roleName=" + roleName + " serverId=" + serverId);
    }

    public static void accountLogout() {
        FeiLiuGA.record("accountLogout", "accountId=" + accountId);
        accountId = "";
    }
}
