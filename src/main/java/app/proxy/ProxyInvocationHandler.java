/*
 * Forwards every call made on a dynamic proxy, by reflection, to the LiveData held by target.
 */
package app.proxy;

import holders.LiveDataHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {

  public final LiveDataHolder target;

  public ProxyInvocationHandler(LiveDataHolder _target) {
    target = _target;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

    try {
        // Resolve the interface method through the target's class loader.
        final Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, LiveDataHolder.class.getClassLoader());
        final Class<?>[] parameterTypes = method.getParameterTypes();
        // Matches by name and parameter types on the re-resolved interface; getDeclaredMethod
        // finds only methods declared directly on it.
        final Method realMethod = declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
        return realMethod.invoke(target.liveData, args);
    } catch (InvocationTargetException e) {
        // Unwrapping rethrows the exception the target method itself threw, so proxy callers see
        // it unchanged.
        throw e.getTargetException(); 
    } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Reflection failed for method " + method, e);
    }

  }

}
