/*
 * Empty model class with no fields or methods, so its instances carry no data.
 */
package com.soltatix.ipess.module.policy.entity;

public class PolicyMatchInfo {
}
