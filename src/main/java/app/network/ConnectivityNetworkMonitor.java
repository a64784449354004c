/*
 * Answers NetworkMonitor from the system connectivity service, reading the active network's
 * capabilities on each call.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
  public final ConnectivityManager connectivityManager;

  public ConnectivityNetworkMonitor(final Context context) {
    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Override
  public boolean isConnected() {
    final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    // Null capabilities, as with no active network, count as disconnected.
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }
}
