// Stand-in for the Presto playback service's AIDL callbacks (com.aocate.presto.service): IOnErrorListenerCallback_0_8.
package com.aocate.presto.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnErrorListenerCallback_0_8 extends IInterface {
    boolean onError(int what, int extra) throws RemoteException;
}
