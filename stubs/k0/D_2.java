/* Stand-in for androidx.room.RoomDatabase under the short name the release build gave it: the
 * app's database extends it, so it is a real RoomDatabase. */
package k0;

import androidx.room.RoomDatabase;

public abstract class D_2 extends RoomDatabase {
}
