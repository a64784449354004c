package dao;

import k0.H_2;

/** The favorites query's callable (kind 0: favorites joined with their wallpapers). */
public final class FavoriteQueryCallable extends QueryCallable {
  /**
   * Adds nothing to QueryCallable; kind comes from the caller and is not fixed to 0.
   */
  public FavoriteQueryCallable(final FavoriteDao dao, final H_2 query, final int kind) {
    super(dao, query, kind);
  }
}
