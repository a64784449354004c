/* Stand-in for ExoPlayer 2's DefaultDataSource.Factory under the short name the release build gave
 * it. */
package W2

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class u_2(context: Context) : DataSource.Factory by DefaultDataSource.Factory(context)
