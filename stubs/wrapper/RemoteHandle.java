// Stand-in for Play services' object wrapper interface.
package wrapper;
public interface RemoteHandle extends android.os.IInterface {
}
