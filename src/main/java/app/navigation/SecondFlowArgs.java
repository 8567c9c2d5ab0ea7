/*
 * Carries one SecondFlowScreen across a Parcel by its ordinal: writeToParcel stores the index and
 * CREATOR turns it back into a value through values(). Both sides therefore depend on the enum
 * keeping the same declaration order.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The second flow's argument: the screen it opens with.
 */
public final class SecondFlowArgs implements Parcelable {
    public final SecondFlowScreen screenType;

    public SecondFlowArgs(SecondFlowScreen screenType) {
        this.screenType = screenType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(screenType.ordinal());
    }

    public static final Creator<SecondFlowArgs> CREATOR = new Creator<SecondFlowArgs>() {
        @Override
        public SecondFlowArgs createFromParcel(Parcel source) {
            // For example, a stored 2 reads back as TOPS under the current enum order.
            return new SecondFlowArgs(SecondFlowScreen.values()[source.readInt()]);
        }

        @Override
        public SecondFlowArgs[] newArray(int size) {
            return new SecondFlowArgs[size];
        }
    };
}
