// Stand-in for AndroidX ViewModelStoreOwner: g() gives the view-model store.
package androidx.lifecycle;

public interface Y_2 {
    Object g();
}
