/*
 * Stand-in for the support library's Fragment: an android.app.Fragment under the support name,
 * whose members the app calls are the framework's own.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
