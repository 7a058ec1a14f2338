// A live value with a kind, handed to background tasks.
package holders;

public class LiveDataHolder {
    public final int kind;
    public final Object liveData;

    public LiveDataHolder(int kind, Object liveData) { this.kind = kind; this.liveData = liveData; }
}
