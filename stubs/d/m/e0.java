// Stand-in for an obfuscated data-binding ObservableInt: hands on to the served androidx.databinding one.
package d.m;

import androidx.databinding.ObservableInt;

public class e0 extends ObservableInt {
    public e0(int value) {
        super(value);
    }

    public void b(int value) {
        set(value);
    }
}
