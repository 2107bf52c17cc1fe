/*
 * Base for Binder proxies. It wraps a remote IBinder, and E3 sends a request parcel under a
 * transaction code. The reply is returned after any exception written by the remote side has been
 * rethrown.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder c;

    public zza(IBinder iBinder) {
        this.c = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.c;
    }

    /**
     * The request parcel is always recycled. The reply is recycled here only on a runtime
     * exception; on success the caller owns it and must recycle it. Flags 0 make the call
     * synchronous.
     */
    public final Parcel E3(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.c.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
