// Stand-in for the Presto playback service's AIDL callbacks (com.aocate.presto.service): IOnBufferingUpdateListenerCallback_0_8.
package com.aocate.presto.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnBufferingUpdateListenerCallback_0_8 extends IInterface {
    void onBufferingUpdate(int percent) throws RemoteException;
}
