/*
 * Client proxy for the advertising-id service, built on zza.E3. Each method writes the service's
 * interface token and sends transaction code 1, 2 or 6. It then reads a single value from the
 * reply and recycles the reply. The boolean results are true whenever the returned int is
 * non-zero, so any non-zero reply counts as true.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final boolean e() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 6 takes no arguments beyond the token.
        Parcel parcelTransact = E3(parcelObtain, 6);
        int i = zzc.a;
        boolean z = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return z;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final boolean d() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = zzc.a;
        // Code 2 is sent with one int argument, 1, after the token; the order of writes must match
        // what the remote side reads.
        parcelObtain.writeInt(1);
        Parcel parcelTransact = E3(parcelObtain, 2);
        boolean z = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return z;
    }

    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final String c() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 returns a string, which readString yields as null if the remote side wrote a
        // null.
        Parcel parcelTransact = E3(parcelObtain, 1);
        String string = parcelTransact.readString();
        parcelTransact.recycle();
        return string;
    }

    public zzd(IBinder iBinder) {
        super(iBinder);
    }
}
