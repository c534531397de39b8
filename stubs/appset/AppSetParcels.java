// Stand-in for the App Set client's parcel helper; reading LOADED makes sure it is loaded.
package appset;

public final class AppSetParcels {
    public static final int LOADED = 1;
}
