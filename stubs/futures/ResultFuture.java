// Stand-in for Play services' ads future.
package futures;
public class ResultFuture extends java.util.concurrent.CompletableFuture<Object> {
}
