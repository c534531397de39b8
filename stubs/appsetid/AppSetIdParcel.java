// Stand-in for the App Set service's parcelled ID: the ID, then its scope.
package appsetid;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdParcel implements Parcelable {
    public static final Parcelable.Creator<AppSetIdParcel> CREATOR = new Parcelable.Creator<AppSetIdParcel>() {
        @Override
        public AppSetIdParcel createFromParcel(Parcel in) {
            return new AppSetIdParcel(in.readString(), in.readInt());
        }

        @Override
        public AppSetIdParcel[] newArray(int size) {
            return new AppSetIdParcel[size];
        }
    };

    public final String id;
    public final int scope;

    public AppSetIdParcel(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(scope);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
