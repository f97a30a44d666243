// Stand-in for the obfuscated lifecycle owner: the served androidx LifecycleOwner under that name.
package d.t;

import androidx.lifecycle.LifecycleOwner;

public interface n_2 extends LifecycleOwner {
}
