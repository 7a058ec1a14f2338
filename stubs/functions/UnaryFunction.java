// Stand-in for kotlin.jvm.functions.Function1.
package functions;

public interface UnaryFunction {
	Object invoke(Object arg);
}
