/* Stand-in for GlideContext where the app names it only as a parameter type (no member is called). */
package com.bumptech.glide;

public interface i_2 {
}
