// Stand-in for androidx.lifecycle.ViewModel under its short name.
package androidx.lifecycle;

public class Q_2 extends ViewModel {
}
