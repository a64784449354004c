/* Stand-in for AppCompat's AppCompatActivity under the short name the release build gave it. */
package M1;

import androidx.appcompat.app.AppCompatActivity;

public abstract class a_2 extends AppCompatActivity {
}
