/*
 * Serializable holder for eight text values, each with a plain getter and setter and no checks.
 * Every field starts as an empty string, so a fresh instance returns an empty string rather than
 * null. ProtocolVo has the same eight properties, but its fields default to null.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field makes earlier serialized forms unreadable.
 */
public class ArticleVo implements Serializable{
    private  String secrecyProtocol = "" ;
    private  String userProtocol = "" ;
    private  String friendTip = "" ;
    private  String pactTipTitle = "" ;
    private  String userAuthTipTitle = "" ;
    private  String userAuthTip = "" ;
    private  String refuseButtonTitle = "" ;
    private  String agreeButtonTitle = "" ;

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    /**
     * Stores the value as given, so passing null replaces the empty default with null.
     */
    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }
}
