// Stand-in for Play services' parcel helper.
package binder;
public final class ParcelHelper {
  public static void writeHandle(android.os.Parcel p, wrapper.LocalHandle h) {
    p.writeStrongBinder(h);
  }
}
