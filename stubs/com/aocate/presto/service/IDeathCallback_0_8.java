// Stand-in for the Presto playback service's AIDL callbacks (com.aocate.presto.service): IDeathCallback_0_8.
package com.aocate.presto.service;

import android.os.IInterface;

public interface IDeathCallback_0_8 extends IInterface {
}
