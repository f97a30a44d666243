// Stand-in for the obfuscated page configuration of an outside MVVM library: the screen's layout and its binding variable.
package f.i.a.h;

public class a {
    public final int layoutId;
    public final int variableId;

    public a(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }
}
