// Stand-in for Play services' ad load error.
package app.ads;
public final class AdFailure {
  public final String message;
  public AdFailure(String message) {
    this.message = message;
  }
}
