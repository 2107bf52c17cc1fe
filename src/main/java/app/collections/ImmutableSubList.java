/*
 * Presents a window of length elements of a parent zzag list, starting at offset. Reads shift the
 * index by offset and delegate to the parent. y() hands back the parent's own y() result. k() and
 * i() report the window's start and end as the parent's k() plus offset, and i() also adds length.
 */
package app.collections;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

public final class ImmutableSubList extends zzag {
    public final transient int length;
    public final zzag parentList;
    public final transient int offset;

    public ImmutableSubList(zzag parentList, int offset, int length) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override // com.google.android.gms.internal.common.zzag, java.util.List
    public final zzag subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window's length, then shifted; with offset 4, subList(1,
        // 3) asks the parent for 5 to 7.
        zzs.b(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.parentList.subList(fromIndex + start, toIndex + start);
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is checked against length, not the parent's size, so get(0) reads parent index
        // offset and get(length) throws.
        zzs.a(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override // com.google.android.gms.internal.common.zzag
    public final int i() {
        // Example: with parent k() 0, offset 2 and length 3, k() is 2 and i() is 5.
        return this.parentList.k() + this.offset + this.length;
    }

    @Override // com.google.android.gms.internal.common.zzag
    public final int k() {
        return this.parentList.k() + this.offset;
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.common.zzag
    public final boolean v() {
        return true;
    }

    @Override // com.google.android.gms.internal.common.zzag, java.util.Collection
    public final Object[] y() {
        return this.parentList.y();
    }
}
