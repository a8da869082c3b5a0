package com.soltatix.ipess.network.bean;

public class ManagePermission {
}
