/*
 * Stand-in for the support library's FragmentActivity, which Glide's API names: an Activity under
 * the support name. The app's activities are plain Activities, so Glide takes them as such.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
