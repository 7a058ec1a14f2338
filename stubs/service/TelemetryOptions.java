// Stand-in for Play services' telemetry logging options.
package service;

public final class TelemetryOptions {}
