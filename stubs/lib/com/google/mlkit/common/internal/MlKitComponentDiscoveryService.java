// Stand-in for ML Kit's com.google.mlkit.common.internal.MlKitComponentDiscoveryService (Play services, not on Maven):
// the service whose manifest meta-data lists component registrars; it is never bound.
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MlKitComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
