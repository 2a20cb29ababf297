// Stand-in for dexmaker's ProxyBuilder (org.droidparts.dexmaker.stock): builds proxies with
// java.lang.reflect.Proxy, which covers interfaces only; an abstract or concrete class cannot be
// proxied without generating bytecode, so build() then throws UnsupportedOperationException.
package org.droidparts.dexmaker.stock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;
    private File dexCache;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> dexCache(File dexCacheParent) {
        this.dexCache = dexCacheParent;
        return this;
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public T build() throws IOException {
        if (handler == null) throw new IllegalArgumentException("handler == null");
        if (!baseClass.isInterface()) {
            throw new UnsupportedOperationException("only interfaces can be proxied here: " + baseClass.getName());
        }
        return baseClass.cast(Proxy.newProxyInstance(baseClass.getClassLoader(), new Class<?>[]{baseClass}, handler));
    }
}
