/*
 * Realm stores the three private fields and needs the no-argument constructor to build objects it
 * reads back; only the type is readable here.
 */
package vn.prireza.vnm.data.realm.model;

import io.realm.RealmObject;

/**
 * The account that last passed the phone check: its phone, password and user type.
 */
public class Account extends RealmObject {

    private String phone;
    private String password;
    private int type;

    public Account() {
    }

    public Account(String phone, String password, int type) {
        this.phone = phone;
        this.password = password;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
