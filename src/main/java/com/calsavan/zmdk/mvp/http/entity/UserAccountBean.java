/*
 * Serializable record of one user's account ids and money totals, each amount held as a double.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;

public class UserAccountBean implements Serializable {

    private int id;
    private int userId;
    private double balance;
    private double totalBonuses;
    private double totalWithdraw;
    private double withdrawFrozen;// 提现冻结
}
