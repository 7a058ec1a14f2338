// Stand-in for Room's ValidationResult: whether a schema is valid, and the expected/found text if not.
package service;

public final class ValidationResult {
	public final boolean valid;
	public final String message;
	public ValidationResult(boolean valid, String message) { this.valid = valid; this.message = message; }
}
