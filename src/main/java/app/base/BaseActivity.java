/*
 * Gives each screen one start-up path: onCreate inflates the layout id from D(), then builds the
 * binding from the root view and the view model from the Application by reflection on the
 * subclass's two type arguments, and runs a(binding), a(binding, savedInstanceState) and the
 * model's a(this) in that order.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ComponentActivity;

import d.t.n_2;

import f.g.a.i_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<B, VM extends BaseViewModel> extends ComponentActivity implements n_2 {

    private B binding;
    public VM viewModel;

    public abstract f.i.a.h.a D();

    public void a(B binding) {
    }

    public abstract void a(B binding, Bundle savedInstanceState);

    public B C() {
        return binding;
    }

    public void a(i_2 statusBar) {
        statusBar.l();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(D().layoutId, null);
        setContentView(root);
        // The binding and the view model are the subclass's type arguments.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // The binding class needs a public constructor taking one View, and the model class
            // below needs one taking an Application.
            binding = ((Class<B>) types[0]).getConstructor(View.class).newInstance(root);
            viewModel = ((Class<VM>) types[1]).getConstructor(android.app.Application.class).newInstance(getApplication());
            a(binding);
            a(binding, savedInstanceState);
            viewModel.a(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
