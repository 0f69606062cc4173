/*
 * Declares an Android IInterface callback with four void methods that hand Bundles, or in one case
 * an untyped ArrayList, to whoever implements it.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface RemoteCallback extends IInterface {

    void onResult(Bundle runningProcessInfo, Bundle actionConfirmationData);

    void onListReady(ArrayList udpPermissionData);

    void onProgress(Bundle runningProcessInfo, Bundle statsData);

    void onEvent(Bundle localPreferencesData);
}
