// Stand-in for the Presto playback service's AIDL callbacks (com.aocate.presto.service): IOnPitchAdjustmentAvailableChangedListenerCallback_0_8.
package com.aocate.presto.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnPitchAdjustmentAvailableChangedListenerCallback_0_8 extends IInterface {
    void onPitchAdjustmentAvailableChanged(boolean pitchAdjustmentAvailable) throws RemoteException;
}
