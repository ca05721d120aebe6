// Stand-in for the support library's Fragment, which arouter-compiler 1.5.2 looks up while it
// generates the route tables; it hands on to AndroidX.
package android.support.v4.app;

/**
 * Unlike the support class, this extends AndroidX's Fragment.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
