// Stand-in for Play services' ad request loader; no ad server: a load gives {format, config, extras}.
package adrequest;
import android.os.Bundle;
import futures.ResultFuture;
public final class BannerLoader {
  public final Object adConfig;
  public BannerLoader(Object adConfig) {
    this.adConfig = adConfig;
  }
  public Load loadAd(Object config, Object context, String format, Object adUnitId, Object request, int attempt, Object listener, Bundle extras, Object callback) {
    Load l = new Load();
    l.task.future.complete(new Object[] {format, config, extras});
    return l;
  }
  public static final class Load {
    public final Task task = new Task();
  }
  public static final class Task {
    final ResultFuture future = new ResultFuture();
    public Object result() {
      return future;
    }
  }
}
