/*
 * The response type of getLoginVerificationCode; it carries no fields.
 */
package com.soltatix.ipess.network.model;

public class SessionMode {
}
