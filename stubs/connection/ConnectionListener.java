// Stand-in for Play services' service-client connection listener.
package connection;

public interface ConnectionListener {}
