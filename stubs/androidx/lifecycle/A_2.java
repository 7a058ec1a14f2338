// Stand-in for androidx.lifecycle.MutableLiveData under its short name.
package androidx.lifecycle;

public class A_2 extends MutableLiveData {
}
