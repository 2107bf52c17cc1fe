/*
 * Binder interface for three remote calls: one returns a String and two return booleans, and each
 * may throw RemoteException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzf extends IInterface {
    String c() throws RemoteException;

    boolean d() throws RemoteException;

    boolean e() throws RemoteException;
}
