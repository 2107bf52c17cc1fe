/*
 * Parcelable base for saved state that wraps a parent state and uses EMPTY_STATE in place of null.
 * The Parcel constructor reads the parent state and turns a null into EMPTY_STATE. The Parcelable
 * constructor rejects null and stores EMPTY_STATE as null. writeToParcel writes superState
 * unchanged, so a null written out is read back as EMPTY_STATE.
 */
package app.state;

import app.creator.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE;
    public static final Creator<AbstractSavedState> CREATOR;
    public final Parcelable superState;

    static {
        EMPTY_STATE = new EmptySavedState();
        CREATOR = new SavedStateCreator(4);
    }

    public AbstractSavedState() {
        this.superState = null;
    }

    public AbstractSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable obj = parcel.readParcelable(loader);
        if (obj == null) {
            obj = AbstractSavedState.EMPTY_STATE;
        }
        this.superState = obj;
    }

    public AbstractSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        Parcelable obj = superState == AbstractSavedState.EMPTY_STATE ? null : superState;
        this.superState = obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }
}
