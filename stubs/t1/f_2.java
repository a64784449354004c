/* Stand-in for Glide's Transition under its short name (s1.c_2 hands Glide's transition on as one). */
package t1;

import com.bumptech.glide.request.transition.Transition;

public interface f_2 extends Transition<Object> {
}
