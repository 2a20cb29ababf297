package com.elrivio.takephoto.permission;

import com.elrivio.takephoto.TakePhoto;
import com.elrivio.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a TakePhoto so that each call is first shown to the InvokeListener. The call goes through
 * at once when the permissions are there (or not needed); on WAIT the listener keeps the
 * InvokeParam and runs it after the permission answer.
 */
public class TakePhotoProxyHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object delegate;

    public static TakePhotoProxyHandler of(InvokeListener listener) {
        return new TakePhotoProxyHandler(listener);
    }

    private TakePhotoProxyHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == TakePhoto.class) {
            TPermissionManager.State state = listener.invoke(new InvokeParam(delegate, method, args));
            if (delegate instanceof TakePhoto) {
                ((TakePhoto) delegate).permissionNotify(state);
            }
            if (state == TPermissionManager.State.WAIT || state == TPermissionManager.State.DENIED) {
                return null;
            }
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
