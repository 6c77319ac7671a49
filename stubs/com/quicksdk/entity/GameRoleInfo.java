// Stand-in for QuickSDK: the game role's data.
package com.quicksdk.entity;

public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, gameBalance, vipLevel, gameUserLevel,
            partyName, roleCreateTime, partyId, gameRoleGender, gameRolePower, partyRoleId, partyRoleName,
            professionId, profession, friendlist;

    public void setServerID(String v) { serverID = v; }
    public void setServerName(String v) { serverName = v; }
    public String getGameRoleName() { return gameRoleName; }
    public void setGameRoleName(String v) { gameRoleName = v; }
    public String getGameRoleID() { return gameRoleID; }
    public void setGameRoleID(String v) { gameRoleID = v; }
    public void setGameBalance(String v) { gameBalance = v; }
    public void setVipLevel(String v) { vipLevel = v; }
    public void setGameUserLevel(String v) { gameUserLevel = v; }
    public void setPartyName(String v) { partyName = v; }
    public void setRoleCreateTime(String v) { roleCreateTime = v; }
    public void setPartyId(String v) { partyId = v; }
    public void setGameRoleGender(String v) { gameRoleGender = v; }
    public void setGameRolePower(String v) { gameRolePower = v; }
    public String getPartyRoleId() { return partyRoleId; }
    public void setPartyRoleId(String v) { partyRoleId = v; }
    public String getPartyRoleName() { return partyRoleName; }
    public void setPartyRoleName(String v) { partyRoleName = v; }
    public String getProfessionId() { return professionId; }
    public void setProfessionId(String v) { professionId = v; }
    public String getProfession() { return profession; }
    public void setProfession(String v) { profession = v; }
    public String getFriendlist() { return friendlist; }
    public void setFriendlist(String v) { friendlist = v; }
}
