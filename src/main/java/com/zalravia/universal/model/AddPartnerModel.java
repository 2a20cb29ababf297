/*
 * Plain holder pairing a boolean result with a message text.
 */
package com.zalravia.universal.model;

public class AddPartnerModel {
    public String msg;
    public boolean result;
}
