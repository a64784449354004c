/* Stand-in for the app's Hilt module type that the release build renamed com.bumptech.glide.a
 * (the repository and service modules of the singleton component): it holds no state. */
package com.bumptech.glide;

public final class a_2 {
}
