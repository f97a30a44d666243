// Stand-in for an obfuscated observable string of an outside MVVM library: hands on to the served ObservableField.
package f.i.a.h.c;

import androidx.databinding.ObservableField;

public class b extends ObservableField<String> {
    public b() {
    }

    public b(String value) {
        super(value);
    }

    public void b(String value) {
        set(value);
    }
}
