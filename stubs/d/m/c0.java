// Stand-in for an obfuscated data-binding ObservableField: hands on to the served androidx.databinding one.
package d.m;

import androidx.databinding.ObservableField;

public class c0<T> extends ObservableField<T> {
}
