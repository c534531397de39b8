// Stand-in for the ads SDK's ad load response parcel: one value.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels one string: writeToParcel writes it and CREATOR reads it back.
 */
public class AdLoadResponse implements Parcelable {
    public static final Parcelable.Creator<AdLoadResponse> CREATOR = new Parcelable.Creator<AdLoadResponse>() {
        @Override
        public AdLoadResponse createFromParcel(Parcel in) {
            return new AdLoadResponse(in.readString());
        }

        @Override
        public AdLoadResponse[] newArray(int size) {
            return new AdLoadResponse[size];
        }
    };

    public final String value;

    public AdLoadResponse(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
