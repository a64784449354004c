package app.ads;

import android.app.Activity;

import androidx.fragment.app.n_2;

import adnetwork.AdNetwork;

import app.network.NetworkMonitor;

import config.AdsConfig;

/**
 * Shows the ad network's interstitial after an action, at most once per current limit since the
 * last one was shown, and only while the network is up.
 */
public final class AdsRepository extends ads.AdsRepository {
  public final NetworkMonitor networkMonitor;

  public AdsRepository(final NetworkMonitor networkMonitor) {
    this.networkMonitor = networkMonitor;
  }

  @Override
  public void show(final Activity activity, final boolean isDownload) {
    final AdsConfig config = this.config;
    // Returns when offline or when fewer than currentLimitTime milliseconds have passed since
    // shownTime.
    if (!networkMonitor.isConnected() || System.currentTimeMillis() - config.shownTime < config.currentLimitTime) {
      return;
    }
    // Initialized on every show that passes the gate, using the application context.
    AdNetwork.initialize(activity.getApplicationContext(), config.unityId);
    AdNetwork.load(config.unityInterstitialId, new AdNetwork.Listener() {
      @Override
      public void onLoaded(final String placementId) {
        AdNetwork.show(activity, placementId, this);
      }

      @Override
      public void onShown(final String placementId) {
        // The gap counts from when an ad was shown, not loaded, so a load that never shows does
        // not start it.
        config.shownTime = System.currentTimeMillis();
      }

      @Override
      public void onDismissed(final String placementId) {
        n_2.c(placementId);
      }
    });
  }
}
