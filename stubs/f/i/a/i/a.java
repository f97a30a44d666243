// Stand-in for an obfuscated event LiveData of an outside MVVM library: hands on to the served MutableLiveData.
package f.i.a.i;

import androidx.lifecycle.MutableLiveData;

public class a<T> extends MutableLiveData<T> {
    public void b(T value) {
        setValue(value);
    }
}
