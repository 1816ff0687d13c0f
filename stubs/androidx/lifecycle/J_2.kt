// Stand-in for an obfuscated lifecycle helper: a plain MutableLiveData.
package androidx.lifecycle

class J_2 : MutableLiveData<Any?>()
