// Stand-in for androidx.lifecycle's ViewModelStoreOwner.
package androidx.lifecycle

interface ViewModelStoreOwner
