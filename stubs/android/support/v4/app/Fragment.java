// Stand-in for the support library's Fragment, whose type the served ARouter 1.5.2 checks for a fragment route: the app's fragments are androidx ones, so no route creates one of these.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
