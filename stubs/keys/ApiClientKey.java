// Stand-in for Play services' API client key: identity only.
package keys;

public final class ApiClientKey {}
