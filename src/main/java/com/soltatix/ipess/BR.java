/*
 * Integer ids of data-binding variables, the keys that setVariable compares against;
 * CommonActivity and BaseMVVMFragment both set viewmodel.
 */
package com.soltatix.ipess;

public class BR {
    /**
     * In data binding, 0 stands for all properties at once in notifyPropertyChanged.
     */
    public static final int _all = 0;
    public static final int footerVM = 1;
    public static final int reason = 2;
    public static final int describer = 3;
    public static final int viewmodel = 4;
    public static final int data = 5;
    public static final int coverImg = 6;
    public static final int price = 7;
    public static final int isManage = 8;
    public static final int discountPrice = 9;
    public static final int name = 10;
    public static final int detail = 11;
    public static final int title = 12;
    public static final int content = 13;
}
