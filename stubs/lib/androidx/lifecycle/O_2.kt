// Stand-in for ViewModelStoreOwner under its minified name.
package androidx.lifecycle

interface O_2
