/*
 * A class that cannot be instantiated; its static block runs once at class load, creating a client
 * key and three other objects and keeping none of them.
 */
package com.google.android.gms.auth.api.accounttransfer;

import C2.a_2;

import com.google.android.gms.common.api.Api;

public final class AccountTransfer {
    private AccountTransfer() {
    }

    static {
        new Api.ClientKey<>();
        new a_2();
        new com.google.android.gms.internal.auth.zzt();
        new com.google.android.gms.internal.auth.zzt();
    }
}
