/* Stand-in for ExoPlayer 2's player interface (com.google.android.exoplayer2.ExoPlayer) under the
 * short name the release build gave it. */
package k2

typealias s_2 = com.google.android.exoplayer2.ExoPlayer
