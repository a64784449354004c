package ads;

import config.AdsConfig;

/** The ads repository as MainApplication and the view models hold it; app.ads.AdsRepository is the one. */
public abstract class AdsRepository implements app.wallpaper.ads.AdsRepository {
  /**
   * One config per repository; its shownTime and currentLimitTime gate every show.
   */
  public final AdsConfig config = new AdsConfig();
}
