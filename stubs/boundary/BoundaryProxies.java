// Stand-in for the WebView boundary's reflection util: gives a raw provider object as a boundary interface.
package boundary;

import app.proxy.ProxyInvocationHandler;
import holders.LiveDataHolder;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    public static Object wrap(Class iface, Object target) {
        return target == null ? null : Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, new ProxyInvocationHandler(new LiveDataHolder(0, target)));
    }
}
