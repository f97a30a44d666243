// Stand-in for an obfuscated observable field of an outside MVVM library: hands on to the served ObservableField.
package f.i.a.h.c;

import androidx.databinding.ObservableField;

public class a<T> extends ObservableField<T> {
    public a(T value) {
        super(value);
    }

    public void b(T value) {
        set(value);
    }
}
