/*
 * Walks a zzag list in both directions with a cursor that sits between elements. next() returns
 * the element at the cursor and then advances it, while previous() steps back first and then
 * returns. The size is read once in the constructor, so hasNext compares against that snapshot
 * rather than the list's current size. Every element read goes through getElement, which calls
 * list.get.
 */
package app.collections;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzak {
    public final int size;
    public int index;
    public final zzag list;

    public IndexedListIterator(zzag list, int index) {
        super();
        int size = list.size();
        // The cursor may equal size, meaning it sits after the last element; for size 3, starts 0
        // to 3 are accepted and -1 or 4 throw.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzs.c("index", index, size));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object getElement(int position) {
        return list.get(position);
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.Iterator
    public final boolean hasNext() {
        return index < size;
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.ListIterator
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with index 0 this returns element 0 and leaves index at 1.
            return getElement(index++);
        }
        throw new NoSuchElementException();
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.ListIterator
    public final int nextIndex() {
        return index;
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: from index 1 it moves to 0 and returns element 0, so next followed by
            // previous yields the same element.
            return getElement(--index);
        }
        throw new NoSuchElementException();
    }

    @Override // com.google.android.gms.internal.common.zzak, java.util.ListIterator
    public final int previousIndex() {
        // At the start this returns -1, the ListIterator value for no previous element.
        return index - 1;
    }
}
