/*
 * Plain holder of identity and level titles and codes. checked starts false, the only explicit
 * initializer.
 */
package com.zalravia.universal.model;

public class IdentityLevelModel {
    public String subverterIdentityTitle;
    public String subverterLevelTitle;
    public String subverterLevelSubTitle;
    public int userIdentityType;
    public int userLevel;
    public String userIdentityImage;
    public boolean checked=false;
}
