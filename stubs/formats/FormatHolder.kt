/* Stands in for ExoPlayer's FormatHolder. */
package formats

typealias FormatHolder = com.google.android.exoplayer2.FormatHolder
