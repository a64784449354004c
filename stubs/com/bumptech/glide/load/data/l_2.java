/* Stand-in for the app's Hilt module type that the release build renamed
 * com.bumptech.glide.load.data.l (the application and network modules of the singleton
 * component): it holds no state. */
package com.bumptech.glide.load.data;

public final class l_2 {
}
