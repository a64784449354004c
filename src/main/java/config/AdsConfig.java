package config;

/** The interstitial settings MainApplication fills in from the preferences and strings. */
public final class AdsConfig {
  /**
   * No defaults are set here: the strings start as null and the longs as zero.
   */
  public String adsPlatform;
  public long limitTime;
  public long currentLimitTime;
  public long shownTime;
  public String unityId;
  public String unityInterstitialId;
  public String admobInterstitialId;
}
